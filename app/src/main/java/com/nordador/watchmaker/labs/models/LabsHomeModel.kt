/*
 * Holds one home-screen section: its type, display layout, title, image path and content entries.
 * The image getter rebuilds the URL on every read from the stored path and updatedAt, so it uses
 * whatever updatedAt holds at read time.
 */
package com.nordador.watchmaker.labs.models

import android.net.Uri
import com.nordador.watchlib.models.TitleModel
import com.nordador.watchlib.retrofit.api.APIConsts

open class LabsHomeModel {
    var type: String? = null
    var updatedAt: String? = null
    // Full URL on the labs server, with updatedAt appended to bust caches.
    var image: String? = null
        get() {
            if (field == null) return null
            // A null updatedAt still adds the key with an empty value, so the URL ends in
            // ?updatedAt=.
            return Uri.parse(APIConsts.BASE_URL_LABS + field)
                .buildUpon()
                .appendQueryParameter("updatedAt", updatedAt ?: "")
                .build()
                .toString()
        }
    var link: String? = null
    var title: TitleModel = TitleModel()
    var groupId: String? = null
    var displayType: String? = null
    var list: ArrayList<LabsHomeContentModel> = ArrayList()

    companion object {
        const val HOME_DISPLAY_TYPE_1_ROW = "1-row"
        const val HOME_DISPLAY_TYPE_2_ROWS = "2-rows"
        const val HOME_DISPLAY_TYPE_3_ROWS = "3-rows"
        const val HOME_DISPLAY_TYPE_HOT_1_ROW = "hot-1-row"
    }
}
