/*
 * Room reuses this compiled statement to delete one t_statistics row by its bound id.
 */
package statistics.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The DAO's shared delete-by-id statement. */
class StatisticsPreparedStatement(db: RoomDatabase) : SharedSQLiteStatement(db) {
    override fun createQuery(): String = "delete from t_statistics where id = ?"
}
