package json.tree;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/*
 * Stand-in for a base class of the JSON tree encoder/decoder that kotlinx.serialization keeps
 * internal (no public API offers it); only the library copies in json/tree extend it, so it keeps
 * just the members they use.
 */
public abstract class JsonTreeDecoder {
    public final Json json;
    public final JsonElement value;

    public JsonTreeDecoder(Json json, JsonElement value) {
        this.json = json;
        this.value = value;
    }

    public abstract JsonElement currentElement(String tag);

    public abstract int decodeElementIndex(SerialDescriptor descriptor);

    public String elementName(SerialDescriptor descriptor, int index) {
        return descriptor.getElementName(index);
    }

    public JsonElement currentObject() {
        return value;
    }

    public void endStructure(SerialDescriptor descriptor) {
    }
}
