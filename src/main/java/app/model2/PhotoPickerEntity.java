/*
 * Wraps one image path as a value, so two entries are equal exactly when their paths are equal,
 * and each entry hashes like its path string.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerEntity {


    public final String imagePath;

    public PhotoPickerEntity(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoPickerEntity)) {
            return false;
        }

        PhotoPickerEntity that = (PhotoPickerEntity) other;

        if (!Intrinsics.areEqual(this.imagePath, that.imagePath)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the path's own String hash, which needs a non-null imagePath even though the
        // constructor and equals both accept null.
        return this.imagePath.hashCode();
    }

    @Override
    public String toString() {
        String imagePath = this.imagePath;
        StringBuilder sb = new StringBuilder();
        sb.append("PhotoPickerEntity(imagePath=")
                .append(imagePath)
                .append(')');

        return sb.toString();
    }
}
