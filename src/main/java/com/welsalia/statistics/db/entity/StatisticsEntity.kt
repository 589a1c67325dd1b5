package com.welsalia.statistics.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One queued analytics event; status true (1) while it waits to be sent. */
@Entity(tableName = "t_statistics")
data class StatisticsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "consume_time") val consumeTime: Long,
    val content: String,
    @ColumnInfo(name = "create_time") val createTime: Long,
    val name: String,
    val status: Boolean = true,
    val version: Long,
    @ColumnInfo(name = "fail_count") val failCount: Int = 0
)
