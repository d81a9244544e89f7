package di;

import app.ui.animation.g1_2;

public final class AppModules {

    /**
     * Each module below is built once, when this class is first initialised, from its module's
     * shared instance.
     */
    public static final qk.a_2 databaseModule = g1_2.u(DatabaseModule.instance);

    public static final qk.a_2 googleMapsModule = g1_2.u(GoogleMapsModule.instance);

    public static final qk.a_2 repositoryModule = g1_2.u(RepositoryModule.instance);
}
