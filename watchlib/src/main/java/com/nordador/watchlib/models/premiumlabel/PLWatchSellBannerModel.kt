/*
 * Banner premium label whose stored image path is rebuilt on each read as a URL on the API base
 * with an updatedAt query parameter. A null path reads back as null, and a null updatedAt still
 * appends the parameter with an empty value. The click-through url and the image type are stored
 * as given.
 */
package com.nordador.watchlib.models.premiumlabel

import android.net.Uri

import com.nordador.watchlib.retrofit.api.APIConsts

class PLWatchSellBannerModel : PremiumLabelModel() {
    /**
     * Full image URL on the API host with the updatedAt query parameter appended
     */
    var image: String? = null
        get() = if (field == null) null else Uri.parse(APIConsts.BASE_URL + field)
            .buildUpon()
            .appendQueryParameter(
                "updatedAt",
                updatedAt.orEmpty(),
            )
            .build()
            .toString()
    var url: String? = null
    /**
     * Starts as TYPE_NORMAL; TYPE_GIF is the only other value defined in the companion.
     */
    var imageType = TYPE_NORMAL

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_GIF = 1
    }
}
