/*
 * Checks the StatisticsDao on an in-memory Room database, where rows count as pending unless
 * status is false.
 */
package statistics.dao

import androidx.room.Room
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatisticsDaoTest {
    @Test
    fun queueInsertUpdateDeleteCountAndQuery() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StatisticsDatabase::class.java).build()
        val dao = db.statisticsDao()
        val open = StatisticsEntity(consumeTime = 5, content = "{}", createTime = 100, name = "open", version = 2)
        // Row ids start at 1 and grow by one per insert, which the later copy(id = …) comparisons
        // rely on.
        assertEquals(1L, dao.insert(open))
        assertEquals(2L, dao.insert(open.copy(name = "pay")))
        assertEquals(3L, dao.insert(open.copy(name = "quit", status = false)))
        assertEquals(2, dao.countPending())
        assertEquals(listOf(open.copy(id = 1), open.copy(id = 2, name = "pay")), dao.getPendingStatistics(10))
        assertEquals(1, dao.getPendingStatistics(1).size)
        assertEquals(2L, dao.findByName("pay")!!.id)
        assertNull(dao.findByName("quit"))

        // Setting status false takes row 1 out of pending, and findByName only finds pending rows,
        // as "quit" showed.
        dao.updateAll(listOf(open.copy(id = 1, status = false, failCount = 1)))
        assertNull(dao.findByName("open"))
        dao.delete(2)
        assertEquals(0, dao.countPending())
        dao.deleteOldest()
        // Only row 3 comes back pending, so deleteOldest removed row 1, the lowest id left, and
        // the update for it matched nothing.
        dao.updateAll(listOf(open.copy(id = 1), open.copy(id = 3, name = "quit")))
        assertEquals(listOf(open.copy(id = 3, name = "quit")), dao.getPendingStatistics(10))
        db.close()
    }
}
