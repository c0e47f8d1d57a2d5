/*
 * Holds Gson-exposed image strings hh, mm, ss and bg, plus preview paths that are read back as
 * full URLs.
 */
package com.nordador.watchlib.models.watches.v1

import com.nordador.watchlib.retrofit.api.APIConsts
import com.google.gson.annotations.Expose

class WFBase64ImageModel {
    @Expose
    var hh: String? = null

    @Expose
    var mm: String? = null

    @Expose
    var ss: String? = null

    @Expose
    var bg: String? = null

    @Expose
    var preview: String? = null
        get() {
            // A read returns APIConsts.BASE_URL followed by the stored path, and a null path stays
            // null. Gson reads the field by reflection, so serialization writes the raw path.
            if (field != null) {
                return APIConsts.BASE_URL + field
            }

            return null
        }

    @Expose
    var previewSmall: String? = null
    get() {
        // Follows the same rule as preview: the base URL is added on each read, and null stays
        // null.
        if (field != null) {
            return APIConsts.BASE_URL + field
        }

        return null
    }


}
