package di;

import com.zalritra.heavenappandroid.data.retrofit.GoogleMapsApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers a single GoogleMapsApi entry. Lookups need both that type and the qualifier
 * "GoogleMapsApi".
 */
public final class GoogleMapsModule extends Lambda implements Function1 {
    public static final GoogleMapsModule instance = new GoogleMapsModule();

    public GoogleMapsModule() {
        // Arity 1 matches Function1's single module argument.
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        qk.a_2 module = (qk.a_2) receiver;
        sk.b_2 mapsApiQualifier = new sk.b_2("GoogleMapsApi");
        GoogleMapsServiceDefinition factory = GoogleMapsServiceDefinition.instance;
        sk.b_2 scopeQualifier = tk.a_2.c;
        // Built by GoogleMapsServiceDefinition, which throws if its base URL lacks a trailing
        // slash.
        ok.d_2 mapsApiFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(GoogleMapsApi.class), mapsApiQualifier, factory, 1), module);
        // Kept in module.c only when module.a is true, the same rule as in the other modules.
        if (module.a) {
            module.c.add(mapsApiFactory);
        }
        return Unit.INSTANCE;
    }
}
