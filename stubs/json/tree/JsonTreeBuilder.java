package json.tree;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/*
 * Stand-in for a base class of the JSON tree encoder/decoder that kotlinx.serialization keeps
 * internal (no public API offers it); only the library copies in json/tree extend it, so it keeps
 * just the members they use.
 */
public abstract class JsonTreeBuilder {
    public final Json json;
    public final Function1<? super JsonElement, Unit> nodeConsumer;

    public JsonTreeBuilder(Json json, Function1<? super JsonElement, Unit> nodeConsumer) {
        this.json = json;
        this.nodeConsumer = nodeConsumer;
    }

    public String elementName(SerialDescriptor descriptor, int index) {
        return descriptor.getElementName(index);
    }

    public abstract JsonElement buildElement();

    public abstract void putElement(String key, JsonElement element);

    /** Hands the built element to the consumer. */
    public void endEncode() {
        nodeConsumer.invoke(buildElement());
    }
}
