package app.history.room

import androidx.room.Room
import com.zalritra.heavenappandroid.data.room.history.HistoryDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search history as the search screen keeps it: typed rows in, the same rows out, all cleared. */
@RunWith(RobolectricTestRunner::class)
class HistoryDaoTest {
    @Test
    fun keepsTypedRowsReplacesByIdAndClears() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HistoryDatabase::class.java).build()
        val dao = db.historyDao()
        suspend fun insert(row: HistoryEntity) = dao.insert(row)
        @Suppress("UNCHECKED_CAST")
        suspend fun all() = (dao.getAll() as Flow<List<HistoryEntity>>).first()

        insert(HistoryEntity(1, 1, "@anna"))
        insert(HistoryEntity(2, 3, "#party"))
        insert(HistoryEntity(3, 2, "Moscow"))
        insert(HistoryEntity(3, 2, "Paris"))
        assertEquals(
            listOf(HistoryEntity(1, 1, "@anna"), HistoryEntity(2, 3, "#party"), HistoryEntity(3, 2, "Paris")),
            all().sortedBy { it.historyId })

        dao.deleteAll()
        assertEquals(emptyList<HistoryEntity>(), all())
        db.close()
    }
}
