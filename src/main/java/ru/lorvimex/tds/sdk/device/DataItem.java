package ru.lorvimex.tds.sdk.device;

/** One collected device-data item of the 3DS SDK; the collectors fill it. */
public class DataItem {
    /** How the listed permissions gate the item: all of them, or any one. */
    public enum PermissionMode { ALL, ANY }

    /** Receives an item to fill (each implementer reads one device value into it). */
    public interface ItemCallback {
        void onItem(DataItem item);

        default void collect(DataItem item) {
            onItem(item);
        }
    }

    /** The item's code, e.g. "C001" or "A042". */
    public final String key;
    /** Permissions the item needs; null when it needs none. */
    public final String[] permissions;
    public final PermissionMode permissionMode;
    public final ItemCallback callback;
    /** The value read by the callback; null until then. */
    public String value;

    public DataItem(String key, String[] permissions, ItemCallback callback) {
        this(key, permissions, PermissionMode.ALL, callback);
    }

    public DataItem(String key, String[] permissions, PermissionMode permissionMode, ItemCallback callback) {
        this.key = key;
        this.permissions = permissions;
        this.permissionMode = permissionMode;
        this.callback = callback;
    }
}
