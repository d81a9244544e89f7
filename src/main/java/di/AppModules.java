/*
 * Builds three Koin modules, each by running a shared registration lambda on a new Module with
 * createdAtStart false.
 */
package di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {

    public static final Module databaseModule = ModuleDSLKt.module(false, DatabaseModule.instance);

    public static final Module googleMapsModule = ModuleDSLKt.module(false, GoogleMapsModule.instance);

    public static final Module repositoryModule = ModuleDSLKt.module(false, RepositoryModule.instance);
}
