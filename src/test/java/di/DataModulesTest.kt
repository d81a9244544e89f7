package di

import app.history.room.HistoryDao
import app.history.room.HistoryEntity
import com.zalritra.heavenappandroid.data.retrofit.GoogleMapsApi
import com.zalritra.heavenappandroid.data.room.history.HistoryDatabase
import com.zalritra.heavenappandroid.data.room.payment.PaymentCardsDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The database and maps modules as the app loads them: every entry resolves by its type and
 * qualifier, and the history DAO is the one of the history database.
 */
@RunWith(RobolectricTestRunner::class)
class DataModulesTest {
    @After
    fun stop() = stopKoin()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun resolvesEveryDatabaseAndMapsEntry() = runBlocking {
        // The app's own start (HeavenApplication) may have started Koin with every module already.
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module(false, DatabaseModule.instance as Module.() -> Unit), module(false, GoogleMapsModule.instance as Module.() -> Unit))
        }.koin
        koin.get<PaymentCardsDao>(named("PaymentCardsDao"))
        koin.get<GoogleMapsApi>(named("GoogleMapsApi"))
        val dao = koin.get<HistoryDao>(named("RoomHistoryDao"))
        assertSame(dao, koin.get<HistoryDao>(named("RoomHistoryDao")))

        dao.insert(HistoryEntity(1, 1, "@anna"))
        val database = koin.get<HistoryDatabase>(named("RoomHistoryDatabase"))
        assertEquals(listOf(HistoryEntity(1, 1, "@anna")), (database.historyDao().getAll() as Flow<List<HistoryEntity>>).first())
    }
}
