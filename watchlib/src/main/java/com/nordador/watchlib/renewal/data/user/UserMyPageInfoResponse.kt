/*
 * Groups a user's my-page data: counts, lite subscription info, points and the user record, each
 * nullable.
 */
package com.nordador.watchlib.renewal.data.user

data class UserMyPageInfoResponse (
    var counts: Counts? = null,
    var lite: LiteSubscribeUserInfo? = null,
    var point: Int? = null,
    var userInfo: UserInfo? = null,
)
