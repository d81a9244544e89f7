/*
 * Decodes a JsonObject as a flat sequence of key and value elements. The keys are snapshotted into
 * a list, and each key takes two consecutive positions. decodeElementIndex advances the shared
 * index, elementName maps a position to its key, and currentElement uses the index's parity to
 * return either the key as a primitive or the value stored under it.
 */
package json.tree;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonElementKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonTreeObjectDecoder extends JsonTreeNamedDecoder {
    public final JsonObject obj;
    public final List<String> keys;
    public final int count;
    public int index;

    public JsonTreeObjectDecoder(Json json, JsonObject value) {
        super(json, value, null, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.obj = value;
        this.keys = CollectionsKt.toList(this.obj.keySet());
        // Two slots per entry: an object with keys "a" and "b" gives count 4.
        this.count = this.keys.size() * 2;
        this.index = -1;
    }

    @Override
    public final JsonElement currentObject() {
        return (JsonElement)this.obj;
    }

    @Override
    public final void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    // Even positions yield the key itself, odd positions the value stored under it.
    @Override
    public final JsonElement currentElement(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Parity comes from the field index, not the tag, so the element read must match the most
        // recent decodeElementIndex. With keys ["a","b"], index 0 yields JsonPrimitive("a") and
        // index 1 yields the value of "a". MapsKt.getValue throws if the tag is absent.
        return this.index % 2 == 0 ? JsonElementKt.JsonPrimitive(tag) : (JsonElement)MapsKt.getValue(this.obj, tag);
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");

        // The loop returns on its first pass, so calls yield 0 through count-1 and then -1. An
        // empty object returns -1 immediately.
        while(this.index < this.count - 1) {
            ++this.index;
            return this.index;
        }

        return -1;
    }

    @Override
    public final String elementName(SerialDescriptor desc, int index) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        // Integer division pairs positions: 0 and 1 map to keys[0], and 2 and 3 map to keys[1].
        return (String)this.keys.get(index / 2);
    }

    @Override
    public final JsonObject currentJsonObject() {
        return this.obj;
    }
}
