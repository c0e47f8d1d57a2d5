/*
 * Room table for general search keywords, with the same columns and unique (keyword, is_sended)
 * rule as the GIF history.
 */
package com.nordador.watchmaker.architectures.rooms.searchhistories

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * SQLite treats NULL values as distinct, so rows with a null keyword never conflict on this index.
 */
@Entity(tableName = "search_history",
        indices = [Index("keyword", "is_sended", unique = true)]
)
/**
 * The data class's equals and copy cover only these four constructor properties, not id or
 * updatedAt.
 */
data class SearchHistoryModel(@ColumnInfo(name = "keyword") var keyword: String?,
                              @ColumnInfo(name = "count") var count: Int,
                              @ColumnInfo(name = "is_sended") var isSended: Boolean,
                              @ColumnInfo(name = "created_at") var createdAt: Long)
{
    /**
     * Left at 0 so Room generates the id.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "updated_at")
    var updatedAt: Long = createdAt
}
