package ru.lorvimex.tds.sdk.device;

/** Thrown by a device-data reader whose value the running Android version does not offer. */
public class UnsupportedParamException extends RuntimeException {
    public UnsupportedParamException(String message) {
        super(message);
    }
}
