package ru.lorvimex.tds.sdk.device;

/** One collected device-data item of the 3DS SDK; the collectors fill it. */
public class DataItem {
    /** Receives an item to fill (each implementer reads one device value into it). */
    public interface ItemCallback {
        void onItem(DataItem item);
    }
}
