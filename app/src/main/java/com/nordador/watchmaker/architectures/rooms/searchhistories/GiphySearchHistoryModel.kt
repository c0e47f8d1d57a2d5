/*
 * Room table of GIF search keywords, each with a use count and timestamps. The unique index allows
 * one sent row and one unsent row per keyword, which makes duplicate inserts get ignored.
 */
package com.nordador.watchmaker.architectures.rooms.searchhistories

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "gif_search_history", indices = [Index(value = ["keyword", "is_sended"], unique = true)])
class GiphySearchHistoryModel(@ColumnInfo(name = "keyword") var keyword: String?, @field:ColumnInfo(name = "count") var count: Int, @field:ColumnInfo(name = "is_sended") var isSended: Boolean, @field:ColumnInfo(name = "created_at") var createdAt: Long) {
    /**
     * A new object keeps 0, so Room assigns the row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    /**
     * Starts out equal to createdAt.
     */
    @ColumnInfo(name = "updated_at")
    var updatedAt: Long = createdAt
}
