/*
 * Reads and writes GIF search history rows in the gif_search_history table. If insertKeyword
 * returns -1, the keyword already has a row with the same is_sended value; a caller can then fetch
 * that row with getSearchHistoryByKeyword and save a new count with updateCount.
 */
package com.nordador.watchmaker.architectures.rooms.searchhistories

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface GiphySearchHistoryDao {
    /**
     * Matches any keyword containing the argument, so "cat" matches "bobcat". The most-used rows
     * come first, and the LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM gif_search_history WHERE keyword LIKE '%' || :keyword || '%' ORDER BY count DESC ")
    fun getSearchHistoryListByKeyword(keyword: String): LiveData<List<GiphySearchHistoryModel>>

    /**
     * Without wildcards, LIKE matches the whole keyword, ignoring ASCII case, and only rows not
     * yet sent (0).
     */
    @Query("SELECT * FROM gif_search_history WHERE keyword LIKE :keyword and is_sended LIKE 0 ORDER BY keyword;")
    fun getSearchHistoryByKeyword(keyword: String): GiphySearchHistoryModel

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertKeyword(searchHistoryModel: GiphySearchHistoryModel): Long

    /**
     * Finds the row to change by its id.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCount(searchHistoryModel: GiphySearchHistoryModel)
}
