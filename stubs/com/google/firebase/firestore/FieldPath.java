// Part of the stand-in for the Firebase Firestore SDK (in-process document database): a field path for
// query filters.
package com.google.firebase.firestore;

public final class FieldPath {
    final String dotted;

    private FieldPath(String dotted) { this.dotted = dotted; }

    public static FieldPath of(String... fieldNames) { return new FieldPath(String.join(".", fieldNames)); }
}
