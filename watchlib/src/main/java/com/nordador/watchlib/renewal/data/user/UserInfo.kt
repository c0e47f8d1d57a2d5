/*
 * Models a user's account record, with every field nullable and defaulting to null; the thumbnail
 * is kept private as a raw path and is read back only through a getter that prefixes the base URL.
 */
package com.nordador.watchlib.renewal.data.user

import com.nordador.watchlib.retrofit.api.APIConsts

data class UserInfo (
    var __v: Int? = null,
    var _id: String? = null,
    var apple: Boolean? = null,
    var createdAt: String? = null,
    var email: String? = null,
    var eulaAgreed: Boolean? = null,
    var eulaIOSAgreed: Boolean? = null,
    var facebook: Boolean? = null,
    var google: Boolean? = null,
    var imagewatchSynced: Boolean? = null,
    var kakao: Boolean? = null,
    var line: Boolean? = null,
    var nickname: String? = null,
    var sellable: Boolean? = null,
    var subscriptionStatus: String? = null,
    var updatedAt: String? = null,
    var userId: String? = null,
) {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode, toString and copy
     * ignore it.
     */
    private var thumbnail: String? = null

    // 서버가 주는 상대 경로 앞에 BASE_URL을 붙여 반환
    fun getThumbnail() : String? {
        return if (thumbnail != null) APIConsts.BASE_URL + thumbnail else null
    }

    fun setThumbnail(thumbnail : String?) {
        // Stores the raw value as given; the URL prefix is added on each read instead.
        this.thumbnail = thumbnail
    }
}
