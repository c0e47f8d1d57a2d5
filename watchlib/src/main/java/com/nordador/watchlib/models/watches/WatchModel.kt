package com.nordador.watchlib.models.watches

import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import java.util.Date

/**
 * A face as the server lists and details it: the drawable face (WatchFaceModel) plus who made it,
 * its description, hashtags and counts, and the viewer's favourite and the sale it is sold in.
 */
open class WatchModel : WatchFaceModel() {
    companion object {
        /** The highest face-model version this library draws. */
        const val CURRENT_WATCH_VERSION = 4
    }

    var author: AccountModel = AccountModel()
    var appName: String? = null
    var description: String? = null
    var hashtags: ArrayList<String> = ArrayList()
    var createdAt: Date? = null
    var favorite: Int = 0
    var comments: Int = 0
    var isInFavorites: Boolean = false
    var isPrivate: Boolean = false
    var watchSell: WatchSellModel? = null
    var displaySellId: String? = null
    var force_vip_next_version_info: Boolean = false
    /** Ranking places: this list's and the previous one's (0 when it was not ranked before). */
    var index: Int = 0
    var lastIndex: Int = 0
    var force_point_next_version_info: Boolean = false
    var editable: Boolean = false
    /** The face's motion background settings, for drawing it. */
    val backgroundMotion: MotionWatchDrawingModel get() = MotionWatchDrawingModel().apply { init(this@WatchModel) }

    /** Whether this library can draw the face's model version. */
    fun isAbleWithCurrentWatchVersion(): Boolean = version <= CURRENT_WATCH_VERSION
}
