/*
 * Models one premium label exhibition as a home section holding watch sells. It chooses a display
 * title and turns a stored image path into a full URL.
 */
package com.nordador.watchlib.models.premiumlabel

import android.net.Uri

import com.nordador.watchlib.models.TitleModel
import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.retrofit.api.APIConsts

import java.util.ArrayList
import java.util.Locale

// 프리미엄 라벨 샵 - 특정 기획전
class PLWatchSellListModel : HomeModel() {
    var title: TitleModel? = null
    /**
     * Stores only the raw path; getImage builds the full URL from it.
     */
    private var image: String? = null
    var list = ArrayList<WatchSellModel?>()

    var titleNew: String? = null  // 해당 기획전 제목
    val title_2: String?
        get() {
            // titleNew wins when non-empty. Otherwise a Korean device language gets title.ko and
            // any other gets title.en; null title gives null.
            return if (titleNew.isNullOrEmpty()) {
                if (Locale.KOREAN.getLanguage() == Locale.getDefault().getLanguage()) {
                    if (title != null) title!!.ko else null
                } else {
                    if (title != null) title!!.en else null
                }
            } else {
                titleNew
            }
        }

    // Full image URL with the update time as a query parameter
    fun getImage(): String? {
        if (image != null) {
            // Path a.png becomes BASE_URL + a.png?updatedAt=<updatedAt>.
            return Uri.parse(APIConsts.BASE_URL + image).buildUpon().appendQueryParameter("updatedAt", updatedAt).build().toString()
        }

        return null
    }

    fun setImage(image: String?) {
        this.image = image
    }
}
