/*
 * Reads and saves cached user_info rows, one per user_id.
 */
package com.nordador.watchmaker.architectures.rooms.userinfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserInfoDBDao {
    /**
     * LIKE without wildcards matches the whole id, ignoring ASCII case; null when no row matches.
     */
    @Query("SELECT * FROM user_info WHERE user_id LIKE :userId LIMIT 1")
    fun getUserInfo(userId: String?): UserInfoDBModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateUserInfo(userInfoDBModel: UserInfoDBModel): Long
}
