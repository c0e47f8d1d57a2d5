/*
 * Show case entry carrying ids, amounts and favourite and purchase flags, plus six private image
 * paths, each read through a getter that builds an absolute URL. It has no updatedAt of its own,
 * so every getter takes the timestamp as an argument and appends it as the updatedAt query value.
 * A missing path yields an empty string rather than null, so callers always get a String.
 */
package com.nordador.watchlib.models.home

import android.net.Uri
import com.nordador.watchlib.retrofit.api.APIConsts
import com.google.gson.annotations.SerializedName

class ShowCaseModel {
    var appId: String? = null
    var title: String? = null
    var watchSellId: String? = null
    /**
     * Both device fields start non-null with the same fixed string.
     */
    var deviceModelName: String = "android-fresh6bs"
    var deviceModelVariation: String = "android-fresh6bs"
    /**
     * Maps the JSON key inFavorites onto the is-prefixed property; renaming the property keeps the
     * key.
     */
    @SerializedName("inFavorites")
    var isInFavorites: Boolean = false
    /**
     * Same mapping for the purchased key.
     */
    @SerializedName("purchased")
    var isPurchased: Boolean = false
    /**
     * Both amounts start at 0.
     */
    var currentAmount: Int = 0
    var originalAmount: Int = 0

    /**
     * Private, so the path is only exposed as a full URL.
     */
    private var preview: String? = null
    /**
     * With preview "p/1.png" and updatedAt "t1" this returns BASE_URL + "p/1.png?updatedAt=t1", as
     * long as BASE_URL carries no query of its own.
     */
    fun getPreview(updatedAt: String?): String {
        preview?.let {
            val url = Uri.parse(APIConsts.BASE_URL + it)
                .buildUpon()
                .appendQueryParameter(
                    "updatedAt",
                    updatedAt,
                )
                .build()
                .toString()

            return url
        }
        // An empty string, not null, signals that there is no preview.
        return ""
    }

    private var titleImage: String? = null
    /**
     * Same construction as getPreview, applied to titleImage.
     */
    fun getTitleImage(updatedAt: String?): String {
        titleImage?.let {
            val url = Uri.parse(APIConsts.BASE_URL + it)
                .buildUpon()
                .appendQueryParameter(
                    "updatedAt",
                    updatedAt,
                )
                .build()
                .toString()

            return url
        }
        // Empty string when no title image path is set.
        return ""

    }

    private var coverImage: String? = null
    /**
     * Same construction as getPreview, applied to coverImage.
     */
    fun getCoverImage(updatedAt: String?): String {
        coverImage?.let {
            val url = Uri.parse(APIConsts.BASE_URL + it)
                .buildUpon()
                .appendQueryParameter(
                    "updatedAt",
                    updatedAt,
                )
                .build()
                .toString()

            return url
        }
        return ""

    }

    private var upperImage: String? = null
    /**
     * Same construction as getPreview, applied to upperImage.
     */
    fun getUpperImage(updatedAt: String?): String {
        upperImage?.let {
            val url = Uri.parse(APIConsts.BASE_URL + it)
                .buildUpon()
                .appendQueryParameter(
                    "updatedAt",
                    updatedAt,
                )
                .build()
                .toString()

            return url
        }
        return ""

    }

    private var lowerImage: String? = null
    /**
     * Same construction as getPreview, applied to lowerImage.
     */
    fun getLowerImage(updatedAt: String?): String {
        lowerImage?.let {
            val url = Uri.parse(APIConsts.BASE_URL + it)
                .buildUpon()
                .appendQueryParameter(
                    "updatedAt",
                    updatedAt,
                )
                .build()
                .toString()

            return url
        }
        return ""

    }

    private var lower2Image: String? = null
    /**
     * Same construction as getPreview, applied to lower2Image.
     */
    fun getLower2Image(updatedAt: String?): String {
        lower2Image?.let {
            val url = Uri.parse(APIConsts.BASE_URL + it)
                .buildUpon()
                .appendQueryParameter(
                    "updatedAt",
                    updatedAt,
                )
                .build()
                .toString()

            return url
        }
        // Empty string when no lower2Image path is set.
        return ""

    }
}
