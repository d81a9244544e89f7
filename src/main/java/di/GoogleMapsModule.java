/*
 * Registers one root-scope singleton in a Koin module: the GoogleMapsApi service, qualified as
 * GoogleMapsApi and built by GoogleMapsServiceDefinition on its first lookup.
 */
package di;

import com.zalritra.heavenappandroid.data.retrofit.GoogleMapsApi;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GoogleMapsModule extends Lambda implements Function1 {
    /**
     * AppModules hands this instance to ModuleDSLKt.module as the module body.
     */
    public static final GoogleMapsModule instance = new GoogleMapsModule();

    public GoogleMapsModule() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        StringQualifier mapsApiQualifier = new StringQualifier("GoogleMapsApi");
        GoogleMapsServiceDefinition factory = GoogleMapsServiceDefinition.instance;
        // The root scope qualifier makes the service resolvable from the container's root scope.
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // As a singleton, the Retrofit proxy and its HTTP client are built once, and every lookup
        // of this class and qualifier reuses them.
        SingleInstanceFactory mapsApiFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GoogleMapsApi.class), mapsApiQualifier, factory, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(mapsApiFactory);
        // Kept as an eager instance only when the module is created at start, the same rule as in the other modules.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(mapsApiFactory);
        }
        return Unit.INSTANCE;
    }
}
