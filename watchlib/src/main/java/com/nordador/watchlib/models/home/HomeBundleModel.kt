/*
 * Home section entry for a bundle whose image getter turns a stored relative path into an
 * absolute, versioned URL.
 */
package com.nordador.watchlib.models.home

import android.net.Uri
import com.nordador.watchlib.retrofit.api.APIConsts

class HomeBundleModel : HomeModel() {
    companion object {
        /**
         * Values expected in imageType; the field starts at 0, which equals TYPE_NORMAL.
         */
        const val TYPE_NORMAL = 0
        const val TYPE_GIF = 1
    }

    var url: String? = null
    var imageType: Int = 0
    var image: String? = null
        get() {
            // The URL is BASE_URL plus the path plus the inherited updatedAt as a query value;
            // with path "a.png" and updatedAt "x" it reads BASE_URL + "a.png?updatedAt=x". A null
            // updatedAt gives an empty value.
            field?.let {
                return Uri.parse(APIConsts.BASE_URL + it)
                    .buildUpon()
                    .appendQueryParameter(
                        "updatedAt",
                        updatedAt ?: "",
                    )
                    .build().toString()
            }
            // No stored path means no URL, so callers must handle null.
            return null
        }
    var bundleBoxId: String? = null
    var viewHeight: Int? = null
}
