package json.tree;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/*
 * Stand-in for a base class of the JSON tree encoder/decoder that kotlinx.serialization keeps
 * internal (no public API offers it); only the library copies in json/tree extend it, so it keeps
 * just the members they use.
 */
public abstract class JsonTreeNamedBuilder extends JsonTreeBuilder {
    public final Map<String, JsonElement> content = new LinkedHashMap<>();

    public JsonTreeNamedBuilder(Json json, Function1<? super JsonElement, Unit> nodeConsumer) {
        super(json, nodeConsumer);
    }

    @Override
    public JsonElement buildElement() {
        return new JsonObject(content);
    }

    @Override
    public void putElement(String key, JsonElement element) {
        content.put(key, element);
    }
}
