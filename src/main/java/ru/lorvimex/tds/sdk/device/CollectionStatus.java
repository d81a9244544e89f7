package ru.lorvimex.tds.sdk.device;

/** Why a device-data item has no value: the code sent in its place. */
public enum CollectionStatus {
    PARAM_NOT_SUPPORTED("RE02"),
    PERMISSION_REQUIRED("RE03"),
    VALUE_IS_BLANK("RE04");

    public final String value;

    CollectionStatus(String value) {
        this.value = value;
    }
}
