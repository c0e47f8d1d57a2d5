package com.nordador.watchlib.models.shopify

import com.nordador.watchlib.retrofit.api.APIConsts

/** The strap store's collections as the main API lists them. */
class StoreCollectionModel {
    var collections: ArrayList<Collections>? = null
    var updatedAt: String? = null

    class Collections {
        var id: String? = null
        var collectionId: String? = null
        var type: String? = null
        var layoutType: String? = null
        var uriType: String? = null
        var image: String? = null
        /** Set by the API for a collection the store has switched off: the store list leaves it out. */
        var isInactive: Boolean = false

        /** The image on the main server, versioned by the list's update time. */
        fun getImage(updatedAt: String?): String? =
            image?.let { APIConsts.BASE_URL + it.removePrefix("/") + (updatedAt?.let { at -> "?updatedAt=$at" } ?: "") }
    }
}
