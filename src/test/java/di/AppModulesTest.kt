package di

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (HeavenApplication, named in the manifest) loads every module of di/AppModules: each
 * definition resolves, with the interactors, repositories and databases it asks for (the view models
 * need a signed-in user).
 */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    @Test
    @OptIn(KoinInternalApi::class)
    fun everyDefinitionResolves() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("anna@t.com", "secret1")
        shadowOf(Looper.getMainLooper()).idle()
        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        for (definition in definitions) {
            assertNotNull(definition.toString(), koin.get<Any>(definition.primaryType, definition.qualifier))
        }
    }
}
