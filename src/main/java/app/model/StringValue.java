/*
 * Value holder around a single string: equality and hashing go by the wrapped string, and toString
 * returns it unchanged.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements ValueHolder {
    public final String value;

    public StringValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        StringValue stringValue = (StringValue) obj;
        // Intrinsics.areEqual compares null values without error, so two holders of null are
        // equal.
        if (!Intrinsics.areEqual(this.value, stringValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Equal values give equal hashes, which keeps the contract with equals; a null value
        // throws NullPointerException here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
