/*
 * Loads and saves the one watch_info row stored per app_id.
 */
package com.nordador.watchmaker.architectures.rooms.watchinfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WatchInfoDBDao {
    /**
     * LIMIT 1 returns at most one row.
     */
    @Query("SELECT * FROM watch_info WHERE app_id LIKE :appId LIMIT 1")
    fun getWatchInfo(appId: String?): WatchInfoDBModel

    /**
     * REPLACE deletes any row with the same app_id first, so this call also updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateWatchInfo(watchInfoDBModel: WatchInfoDBModel): Long
}
