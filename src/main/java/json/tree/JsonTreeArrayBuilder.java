/*
 * Collects encoded elements into a list and wraps them as a JsonArray when building finishes. Each
 * element's position is carried as a string key produced by elementName and parsed back in
 * putElement.
 */
package json.tree;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import kotlin.Unit;

public final class JsonTreeArrayBuilder extends JsonTreeBuilder {
    public final ArrayList<JsonElement> elements = new ArrayList<>();

    public JsonTreeArrayBuilder(Json json, Function1<? super JsonElement, Unit> nodeConsumer) {
        super(json, nodeConsumer);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(nodeConsumer, "nodeConsumer");
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Index 2 becomes the key "2", which putElement turns back into a list position.
        return String.valueOf(index);
    }

    @Override
    public final JsonElement buildElement() {
        return (JsonElement)(new JsonArray(this.elements));
    }

    @Override
    public final void putElement(String key, JsonElement element) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        // ArrayList.add at an index inserts there and throws IndexOutOfBoundsException when idx
        // exceeds the current size. Elements must therefore arrive in order: keys "0", "1", "2"
        // fill the list, while "2" arriving first into an empty list throws.
        int idx = Integer.parseInt(key);
        this.elements.add(idx, element);
    }
}
