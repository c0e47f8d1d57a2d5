package com.nordador.watchmaker.architectures.rooms.userinfo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_info")
class UserInfoDBModel(@field:PrimaryKey @field:ColumnInfo(name = "user_id") var userId: String, @ColumnInfo(name = "nickname") var nickname: String?, @ColumnInfo(name = "thumbnail") var thumbnail: String?) {
    /**
     * 팔로워 - followers
     * 팔로잉 - followings
     * 좋아요 - favorites
     * 무료 워치 개수 - watches
     * 구매한 유료 워치 개수 - purchased
     * 제작한 워치 전체 개수 - storeOrderWatches
     */
    @ColumnInfo(name = "followers")
    var followers = 0
    @ColumnInfo(name = "followings")
    var followings = 0
    @ColumnInfo(name = "favorites")
    var favorites = 0
    @ColumnInfo(name = "watches")
    var watches = 0
    @ColumnInfo(name = "purchased")
    var purchased = 0
    @ColumnInfo(name = "store_order_watches")
    var storeOrderWatches = 0
}
