/*
 * Groups a user's four page counters; each stays null until filled in.
 */
package com.nordador.watchlib.wff.model.user

data class UserPageCounts(
    var watches: Int? = null, // 내가 만든 왓치
    var favorites: Int? = null, // 즐겨찾기 수
    var followers: Int? = null, // 팔로워 수
    var followings: Int? = null // 팔로잉 수
)
