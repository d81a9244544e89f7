package json.tree;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/*
 * Stand-in for a base class of the JSON tree encoder/decoder that kotlinx.serialization keeps
 * internal (no public API offers it); only the library copies in json/tree extend it, so it keeps
 * just the members they use.
 */
public abstract class JsonTreeNamedDecoder extends JsonTreeDecoder {
    public final String polyDiscriminator;
    public final SerialDescriptor polyDescriptor;

    public JsonTreeNamedDecoder(Json json, JsonObject value, String polyDiscriminator, SerialDescriptor polyDescriptor) {
        super(json, value);
        this.polyDiscriminator = polyDiscriminator;
        this.polyDescriptor = polyDescriptor;
    }

    public JsonObject currentJsonObject() {
        return (JsonObject) value;
    }

    @Override
    public JsonElement currentElement(String tag) {
        return currentJsonObject().get(tag);
    }
}
