// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.progress;

/** The kind of challenge screen a CRes asks for (acsUiType). */
public enum UiType {
    TEXT("01"),
    SINGLE_SELECT("02"),
    MULTI_SELECT("03"),
    OOB("04"),
    HTML("05");

    public final String value;

    UiType(String value) {
        this.value = value;
    }

    /** The type for an acsUiType value; IllegalArgumentException for an unknown one. */
    public static UiType fromValue(String value) {
        for (UiType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown acsUiType " + value);
    }

    /** Within one challenge the screen kind stays the same. */
    public boolean isCompatibleWith(UiType other) {
        return this == other;
    }
}
