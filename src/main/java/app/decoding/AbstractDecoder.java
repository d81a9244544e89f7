/*
 * Provides a base for kotlinx.serialization decoders in which the `...Element` reads ignore the
 * descriptor and index and delegate to the matching single-value read. Because `beginStructure`
 * and `decodeInline` return this same object, nested structures and inline values are read through
 * one decoder and its position, with no per-structure state. Boolean, char, float, double, string
 * and enum reads fail through `failUntyped` unless a subclass overrides them, while byte, short,
 * int and long reads are abstract. Many further abstract hooks, plus a no-op `PaymentListener`
 * callback, are left for subclasses to supply.
 */
package app.decoding;

import acquiring.state.PaymentListener;

import e8.dg_2;
import e8.dh_2;
import e8.lg_2;
import e8.me_2;
import e8.oe_2;
import e8.ue_2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import sf.p0_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import json.tree.d0_2;

import zb.e0_2;
import zb.f0_2;
import zb.j0_2;
import zb.k0_2;
import zb.q1_2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class AbstractDecoder implements Decoder, CompositeDecoder, PaymentListener {
    public static final int START_INDEX = 0;

    // Rejects interfaces and abstract classes, which cannot be instantiated directly.
    public static void ensureInstantiable(Class cls) {
        // Java reflection also sets the abstract bit on interfaces, so the interface test must
        // come first to produce the interface-specific message rather than the abstract-class one.
        int mods = cls.getModifiers();
        if (Modifier.isInterface(mods)) {
            throw new UnsupportedOperationException(new StringBuilder("Interface can't be instantiated! Interface name: ").append(cls.getName()).toString());
        }
        if (Modifier.isAbstract(mods)) {
            throw new UnsupportedOperationException(new StringBuilder("Abstract class can't be instantiated! Class name: ").append(cls.getName()).toString());
        }
    }

    public abstract void readPayload(e8.f_2 source, dg_2 options);

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue) {
        // A non-nullable type without a not-null mark decodes to null.
        Object value;
        // Nullable deserializers skip the mark check and receive this decoder directly. With the
        // default `decodeNotNullMark` returning true, a non-nullable deserializer also reaches
        // `decodeSerializableValue`; only a subclass that reports false gets the null branch.
        if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            decodeNull();
            value = null;
        } else {
            value = decodeSerializableValue(deserializer);
        }
        return value;
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        // Like every element read here, the descriptor and index are discarded, so values come
        // back strictly in the order the deserializer asks for them.
        return decodeDouble();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public abstract short decodeShort();

    @Override
    public float decodeFloat() {
        // The throw satisfies Java's need for a return or throw on every path; it is never
        // reached, because `failUntyped` throws on every call.
        failUntyped();
        throw null;
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return decodeFloat();
    }

    @Override
    public double decodeDouble() {
        failUntyped();
        throw null;
    }

    @Override
    public void skipEmpty() {
    }

    public abstract String getName();

    public abstract List readList(String key, List value);

    // Always throws; the untyped decode methods rely on it never returning.
    public void failUntyped() {
        // The message names the runtime subclass through its Kotlin class, so the error shows
        // which concrete decoder lacked the override.
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    public abstract void setSink(d0_2 value);

    public abstract m4.e_2 decodeResponse(l4.o_2 destination, Map preRequestData) throws IOException;

    public abstract zb.a_2 createReader();

    public abstract KSerializer lookupSerializer(KClass value, List args);

    public abstract zb.b_2 createStructureDecoder(SerialDescriptor desc);

    public abstract zb.g_2 createListDecoder(SerialDescriptor desc);

    public abstract e0_2 createMapDecoder(SerialDescriptor desc, zb.g_2 parentReader);

    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    public abstract f0_2 getCurrentState();

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return this;
    }

    public abstract DeserializationStrategy findDeserializer(String key, KClass collectionTypeArgsResolver);

    public abstract SerializationStrategy createValueReader(Object source, KClass collectionTypeArgsResolver);

    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        // The deserializer drives decoding by calling back into this decoder's typed reads, such
        // as `decodeInt` or `decodeString`, in the order its own format requires.
        return deserializer.deserialize(this);
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        // `previousValue` is ignored, so each call builds a fresh value instead of merging into an
        // existing one.
        return decodeSerializableValue(deserializer);
    }

    public abstract j0_2 getDecoderState();

    @Override
    public boolean decodeBoolean() {
        failUntyped();
        throw null;
    }

    public abstract k0_2 getReaderFactory();

    public abstract q1_2 getTokenReader();

    @Override
    public char decodeChar() {
        failUntyped();
        throw null;
    }

    public abstract com.google.android.gms.tasks.Task getIdentifier();

    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        failUntyped();
        throw null;
    }

    public abstract float toFloat(Object value);

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decodeShort();
    }

    public abstract void skipValue();

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    public abstract boolean hasNext();

    @Override
    public void onCancelled() {
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decodeLong();
    }

    public abstract sf.e_2 openStream(p0_2 source, sf.c_2 buffer);

    public abstract Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException;

    public abstract Object invokeCallback(String str, ec.l_2 itemListener);

    public abstract void runWithName(String str, Runnable runnable);

    @Override
    public abstract int decodeInt();

    public abstract void setListener(ec.k_2 listener);

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decodeInt();
    }

    public abstract void putFloat(Object listener, float value);

    @Override
    public void decodeNull() {
    }

    public abstract void flush();

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        // The element's own descriptor at `index` is passed on rather than the parent's, although
        // the default `decodeInline` ignores it and returns this.
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    public abstract void dispatch(x7.e_2 event, l7.x_2 deserializer);

    @Override
    public String decodeString() {
        failUntyped();
        throw null;
    }

    public abstract void bindContext(lg_2 context, x1.i_2 payload);

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decodeByte();
    }

    public abstract void writeTo(l7.x_2 source, dg_2 decoder);

    public abstract void sendMessage(e.s_2 message, dg_2 options);

    @Override
    public abstract long decodeLong();

    public abstract void handleEvent(dh_2 event, oe_2 handler);

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decodeBoolean();
    }

    public abstract void enqueue(ue_2 source, me_2 decoder);

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decodeString();
    }

    public abstract void consume(e8.a_2 style, dg_2 options);

    public abstract void process(e8.d_2 captionsData, k4.i_2 resultsListener);
}
