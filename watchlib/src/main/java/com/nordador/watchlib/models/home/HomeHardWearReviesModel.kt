/*
 * Home section entry for a review item, exposing an image URL built from BASE_URL and the
 * inherited updatedAt, and a display name taken from either a plain string or a two-language
 * title.
 */
package com.nordador.watchlib.models.home

import android.net.Uri
import com.nordador.watchlib.models.TitleModel
import com.nordador.watchlib.retrofit.api.APIConsts
import java.util.Locale

class HomeHardWearReviesModel : HomeModel() {
    var url: String? = null
    var image: String? = null
        get() {
            // Same construction as the bundle image; a null updatedAt still appends the parameter
            // with an empty value.
            field?.let {
                return Uri.parse(APIConsts.BASE_URL + it)
                    .buildUpon()
                    .appendQueryParameter(
                        "updatedAt",
                        updatedAt ?: "",
                    )
                    .build().toString()
            }
            return null
        }
    var date: String? = null
    var nameNew: String? = null
    /**
     * Private, so it is only read through getName.
     */
    private var name: TitleModel? = null

    /**
     * nameNew wins when non-empty; otherwise the title's ko text is used if the default locale's
     * language is Korean, else its en text. Example: nameNew "" and locale en_US return name.en.
     * The chosen field is returned even when it is null; the other language is not tried.
     */
    fun getName(): String? {
        if (!nameNew.isNullOrEmpty()) {
            return nameNew
        }

        name?.let {
            return if (Locale.KOREAN.language == Locale.getDefault().language) {
                it.ko
            } else {
                it.en
            }
        }

        // Reached only when nameNew is empty and no title is set.
        return null
    }
}
