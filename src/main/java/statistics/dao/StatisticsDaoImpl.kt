/*
 * Implements StatisticsDao with Room's runtime helpers, mapping StatisticsEntity fields to the
 * eight t_statistics columns in a fixed order. Every write runs through CoroutinesRoom.execute
 * flagged as in-transaction and wraps its statement in beginTransaction, setTransactionSuccessful
 * and endTransaction, so an exception leaves nothing committed. Every read acquires a pooled
 * RoomSQLiteQuery, binds its arguments and runs outside a transaction with a cancellation signal.
 * It then closes the cursor and releases the query in finally. The insert and update adapters and
 * the two shared delete statements are built once in init and reused by every call.
 */
package statistics.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import java.util.concurrent.Callable

public class StatisticsDaoImpl(
  __db: StatisticsDatabase,
) : StatisticsDao {
  val __db: RoomDatabase

  val __insertAdapterOfStatisticsEntity: EntityInsertionAdapter<StatisticsEntity>

  val __updateAdapterOfStatisticsEntity: EntityDeletionOrUpdateAdapter<StatisticsEntity>

  /**
   * Backs delete(id). acquire hands out one compiled statement shared across calls, or a fresh one
   * while that statement is in use, and release returns it.
   */
  val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Backs deleteOldest; its SQL removes the row with the lowest id, whatever its status.
   */
  val __preparedStmtOfClear: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertAdapterOfStatisticsEntity = object : EntityInsertionAdapter<StatisticsEntity>(__db) {
      // nullif(?, 0) binds an entity id of 0 as NULL, so the database assigns the row id, which
      // insertAndReturnId returns. A nonzero id is written as given, and OR ABORT makes a
      // constraint clash throw.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `t_statistics` (`id`,`consume_time`,`content`,`create_time`,`name`,`status`,`version`,`fail_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Bind positions follow the column list in createQuery; status becomes 1 or 0, and failCount
      // is widened to Long.
      protected override fun bind(statement: SupportSQLiteStatement, entity: StatisticsEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.consumeTime)
        statement.bindString(3, entity.content)
        statement.bindLong(4, entity.createTime)
        statement.bindString(5, entity.name)
        statement.bindLong(6, if (entity.status) 1L else 0L)
        statement.bindLong(7, entity.version)
        statement.bindLong(8, entity.failCount.toLong())
      }
    }
    this.__updateAdapterOfStatisticsEntity = object :
        EntityDeletionOrUpdateAdapter<StatisticsEntity>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `t_statistics` SET `id` = ?,`consume_time` = ?,`content` = ?,`create_time` = ?,`name` = ?,`status` = ?,`version` = ?,`fail_count` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: StatisticsEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.consumeTime)
        statement.bindString(3, entity.content)
        statement.bindLong(4, entity.createTime)
        statement.bindString(5, entity.name)
        statement.bindLong(6, if (entity.status) 1L else 0L)
        statement.bindLong(7, entity.version)
        statement.bindLong(8, entity.failCount.toLong())
        statement.bindLong(9, entity.id)
      }
    }
    StatisticsPreparedStatement(__db)
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from t_statistics where id = ?"
    }
    this.__preparedStmtOfClear = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)"
    }
  }

  /**
   * A constraint failure throws before setTransactionSuccessful, so endTransaction rolls the
   * insert back and the exception reaches the caller.
   */
  public override suspend fun insert(statistics: StatisticsEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfStatisticsEntity.insertAndReturnId(statistics)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  }
)

  public override suspend fun updateAll(statistics: List<StatisticsEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // One UPDATE per entity, all in one transaction; an entity whose id matches no row changes
      // nothing and raises no error.
      __db.beginTransaction()
      try {
        // An empty list executes no statement and commits an empty transaction.
        __updateAdapterOfStatisticsEntity.handleMultiple(statistics)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  }
)

  /**
   * The id is bound before the transaction opens; an id that matches no row deletes nothing and
   * raises no error.
   */
  public override suspend fun delete(id: Long): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      _stmt.bindLong(1, id)
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        // Release comes after endTransaction so the shared statement is free for the next call;
        // without it, later calls would each get a newly created statement.
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  }
)

  public override suspend fun deleteOldest(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Unlike delete, release sits in an outer finally, so the statement is returned even if
      // beginTransaction itself throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClear.acquire()
      try {
        __db.beginTransaction()
        try {
          // On an empty table the subquery yields NULL and no row is deleted.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClear.release(_stmt)
      }
    }
  }
)

  /**
   * Counts rows with status 1; for three such rows the cursor's first column holds 3, which is
   * returned as 3.
   */
  public override suspend fun countPending(): Int {
    val _sql: String = "select count(*) from t_statistics where status = 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    val _cancellationSignal = DBUtil.createCancellationSignal()!!
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          var _result: Int
          if (_cursor.moveToFirst()) {
            // The count arrives as a Long and is narrowed to Int.
            _result = _cursor.getLong(0).toInt()
          } else {
            _result = 0
          }
          return _result
        } finally {
          // The cursor is closed and the query released even when reading throws, which returns
          // the query object to RoomSQLiteQuery's pool.
          _cursor.close()
          _statement.release()
        }
      }
    }
)
  }

  /**
   * Returns at most count rows with status 1, in no stated order because the SQL has no ORDER BY.
   * A count of 0 gives an empty list, and SQLite treats a negative count as no limit.
   */
  public override suspend fun getPendingStatistics(count: Int): List<StatisticsEntity> {
    val _sql: String = "select * from t_statistics where status = 1 limit ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, count.toLong())
    val _cancellationSignal = DBUtil.createCancellationSignal()!!
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<StatisticsEntity>>
    {
      public override fun call(): List<StatisticsEntity> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Indices are resolved once by column name before the loop; a column missing from the
          // result throws.
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfConsumeTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "consume_time")
          val _columnIndexOfContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "content")
          val _columnIndexOfCreateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "create_time")
          val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _columnIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
          val _columnIndexOfVersion: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "version")
          val _columnIndexOfFailCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "fail_count")
          val _result: MutableList<StatisticsEntity> = mutableListOf<StatisticsEntity>()
          while (_cursor.moveToNext()) {
            val _item: StatisticsEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpConsumeTime: Long
            _tmpConsumeTime = _cursor.getLong(_columnIndexOfConsumeTime)
            val _tmpContent: String
            _tmpContent = _cursor.getString(_columnIndexOfContent)
            val _tmpCreateTime: Long
            _tmpCreateTime = _cursor.getLong(_columnIndexOfCreateTime)
            val _tmpName: String
            _tmpName = _cursor.getString(_columnIndexOfName)
            val _tmpStatus: Boolean
            val _tmp: Int
            // Any nonzero stored status maps to true; for example, 1 gives true and 0 gives false.
            _tmp = _cursor.getLong(_columnIndexOfStatus).toInt()
            _tmpStatus = _tmp != 0
            val _tmpVersion: Long
            _tmpVersion = _cursor.getLong(_columnIndexOfVersion)
            val _tmpFailCount: Int
            _tmpFailCount = _cursor.getLong(_columnIndexOfFailCount).toInt()
            // Arguments are positional, in the order the columns were read.
            _item =
                StatisticsEntity(_tmpId,_tmpConsumeTime,_tmpContent,_tmpCreateTime,_tmpName,_tmpStatus,_tmpVersion,_tmpFailCount)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    }
)
  }

  /**
   * Looks up a pending row by exact name. If several pending rows share the name, only the first
   * one the cursor returns is mapped, and no match gives null.
   */
  public override suspend fun findByName(name: String): StatisticsEntity? {
    val _sql: String = "select * from t_statistics where status = 1 and name = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, name)
    val _cancellationSignal = DBUtil.createCancellationSignal()!!
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<StatisticsEntity?> {
      public override fun call(): StatisticsEntity? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfConsumeTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "consume_time")
          val _columnIndexOfContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
          val _columnIndexOfCreateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "create_time")
          val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _columnIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
          val _columnIndexOfVersion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "version")
          val _columnIndexOfFailCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "fail_count")
          val _result: StatisticsEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpConsumeTime: Long
            _tmpConsumeTime = _cursor.getLong(_columnIndexOfConsumeTime)
            val _tmpContent: String
            _tmpContent = _cursor.getString(_columnIndexOfContent)
            val _tmpCreateTime: Long
            _tmpCreateTime = _cursor.getLong(_columnIndexOfCreateTime)
            val _tmpName: String
            _tmpName = _cursor.getString(_columnIndexOfName)
            val _tmpStatus: Boolean
            val _tmp: Int
            _tmp = _cursor.getLong(_columnIndexOfStatus).toInt()
            _tmpStatus = _tmp != 0
            val _tmpVersion: Long
            _tmpVersion = _cursor.getLong(_columnIndexOfVersion)
            val _tmpFailCount: Int
            _tmpFailCount = _cursor.getLong(_columnIndexOfFailCount).toInt()
            _result =
                StatisticsEntity(_tmpId,_tmpConsumeTime,_tmpContent,_tmpCreateTime,_tmpName,_tmpStatus,_tmpVersion,_tmpFailCount)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    }
)
  }
}
