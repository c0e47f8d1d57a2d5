/*
 * Room table holding a content string per app_id, along with created and updated times.
 */
package com.nordador.watchmaker.architectures.rooms.watchinfo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "watch_info")
class WatchInfoDBModel(@field:PrimaryKey @field:ColumnInfo(name = "app_id") var appId: String,
                       @field:ColumnInfo(name = "created_at") var createdAt: Long,
                       @field:ColumnInfo(name = "content") var content: String)
{
    @ColumnInfo(name = "updated_at")
    var updatedAt: Long = 0

    /**
     * This runs after updatedAt is set to 0, so a new object with createdAt 1000 gets updatedAt
     * 1000.
     */
    init {
        if (updatedAt == 0L) updatedAt = createdAt
    }
}
