/*
 * Holds a count plus a list of watch entries. Each entry is a mutable data record whose fields
 * default to null or false, except modelName and modelVariation, which share one default string.
 */
package com.nordador.watchlib.models.watches

import java.util.ArrayList

class TotalWatchModel {
    /**
     * Set on its own; nothing here keeps it equal to watchList's size.
     */
    var count: Int = 0
    var watchList: ArrayList<TotalModel> =
        java.util.ArrayList() //모델을 만들 때 null인채로 만들 수 가 없다. nonNull 이므로 초기 생성값이 필요하다

    data class TotalModel (
        var watchSellId: String? = null,
        var appId: String? = null,
        var isPhotoWatch: Boolean = false,
        var modelName: String? = "android-fresh6bs",
        var modelVariation: String? = "android-fresh6bs",
        var preview: String? = null,
        var onlySubscription: Boolean? = false,
        var onlyEvent: Boolean? = false,
        var isPrivate: Boolean? = false,
        var todayAvailableForSubscription: Boolean? = false,
        var tokenId: String? = null,
        var type: String? = null
    )



}
