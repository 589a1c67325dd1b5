/*
 * Room DAO over t_statistics. Rows with status 1 count as pending and feed the count, batch and
 * name lookups, while inserts, bulk updates and deletes by id or oldest-first maintain the table.
 */
package statistics.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.statistics.db.entity.StatisticsEntity

@Dao
interface StatisticsDao {
    @Insert
    suspend fun insert(statistics: StatisticsEntity): Long

    @Update
    suspend fun updateAll(statistics: List<StatisticsEntity>)

    @Query("delete from t_statistics where id = :id")
    suspend fun delete(id: Long)

    @Query("select count(*) from t_statistics where status = 1")
    suspend fun countPending(): Int

    @Query("select * from t_statistics where status = 1 limit :count")
    suspend fun getPendingStatistics(count: Int): List<StatisticsEntity>

    /**
     * Removes the single row with the smallest id, whatever its status; an empty table is left as
     * is.
     */
    @Query("delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)")
    suspend fun deleteOldest()

    @Query("select * from t_statistics where status = 1 and name = :name")
    suspend fun findByName(name: String): StatisticsEntity?
}
