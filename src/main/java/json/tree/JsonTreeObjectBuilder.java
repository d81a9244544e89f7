package json.tree;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.SerializationException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.Unit;


/**
 * Builds a JsonObject from a stream of alternating key and value elements. The expectingKey flag
 * decides whether an incoming element is a key or the value for the most recently stored key.
 */
public final class JsonTreeObjectBuilder extends JsonTreeNamedBuilder {
    /**
     * Starts true, so the first element received is treated as a key.
     */
    public boolean expectingKey = true;
    public String key;

    public JsonTreeObjectBuilder(Json json, Function1<? super JsonElement, Unit> nodeConsumer) {
        super(json, nodeConsumer);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(nodeConsumer, "nodeConsumer");
    }

    @Override
    public final JsonElement buildElement() {
        return (JsonElement)(new JsonObject(this.content));
    }

    // Elements alternate: a primitive key first, then the value stored under it.
    @Override
    public final void putElement(String key, JsonElement element) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        boolean nextExpectingKey = true;
        if (this.expectingKey) {
            if (element instanceof JsonPrimitive) {
                // A primitive's content becomes the key, so a number 5 used as a key is stored as
                // "5".
                this.key = ((JsonPrimitive)element).getContent();
            } else {
                // Objects and arrays cannot be keys, and each gets a SerializationException naming
                // its serial type. Any other non-primitive element ends in
                // NoWhenBranchMatchedException.
                if (element instanceof JsonObject) {
                    throw new SerializationException("Value of type '" + JsonObject.Companion.serializer().getDescriptor().getSerialName() + "' can't be used in JSON as a key in the map.");
                }

                if (!(element instanceof JsonArray)) {
                    throw new NoWhenBranchMatchedException();
                }

                throw new SerializationException("Value of type '" + JsonArray.Companion.serializer().getDescriptor().getSerialName() + "' can't be used in JSON as a key in the map.");
            }

            nextExpectingKey = false;
        } else {
            Map content = this.content;
            String tag = this.key;
            // Reached only if a value arrives before any key has been stored, in which case this
            // throws instead of inserting a null key.
            if (tag == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tag");
            }

            // Map.put means a repeated key keeps the later value. Putting key "a", value 1, key
            // "a", value 2 yields {"a": 2}.
            content.put(tag, element);
        }

        // Only a key flips the flag to false, and every value flips it back to true, giving the
        // key-value alternation.
        this.expectingKey = nextExpectingKey;
    }
}
