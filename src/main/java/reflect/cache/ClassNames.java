/*
 * Caches each KClass's Java class name in a static concurrent map, so repeated lookups skip the
 * reflective getName call.
 */
package reflect.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import kotlin.jvm.JvmClassMappingKt;

public final class ClassNames {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final String cachedName(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        ConcurrentMap names = cache;
        Object cached = names.get(kClass);
        // The get and put are not one atomic step, so two threads missing at once may each compute
        // the name. Both store the same string, so the later put only overwrites it with an equal
        // value.
        if (cached == null) {
            String name = JvmClassMappingKt.getJavaClass(kClass).getName();
            names.put(kClass, name);
            cached = name;
        }

        String result = (String)cached;
        return result;
    }
}
