/*
 * Walks a JsonArray element by element. decodeElementIndex hands out positions in sequence,
 * elementName turns each position into a string tag, and currentElement parses that tag back to
 * fetch the array item.
 */
package json.tree;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonTreeArrayDecoder extends JsonTreeDecoder {
    public final JsonArray array;
    public final int size;
    /**
     * Starts at -1, so the first decodeElementIndex call yields 0.
     */
    public int currentIndex;

    public JsonTreeArrayDecoder(Json json, JsonArray array) {
        super(json, array);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(array, "value");
        this.array = (JsonArray)array;
        this.size = array.size();
        this.currentIndex = -1;
    }

    @Override
    public final JsonElement currentElement(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The tag is the decimal string made by elementName, so "1" reads array item 1.
        return (JsonElement)this.array.get(Integer.parseInt(tag));
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");

        // The loop body returns on its first pass, so it acts as a single check. For size 3,
        // successive calls return 0, 1, 2 and then -1. An empty array returns -1 at once.
        while(this.currentIndex < this.size - 1) {
            ++this.currentIndex;
            return this.currentIndex;
        }

        return -1;
    }

    @Override
    public final String elementName(SerialDescriptor desc, int index) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        return String.valueOf(index);
    }

    @Override
    public final JsonElement currentObject() {
        return (JsonElement)this.array;
    }
}
