/*
 * Holds premium labels and an update time that is kept as a nullable raw string.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.premiumlabel.PremiumLabelModel

import java.util.ArrayList

class PremiumLabelListResponse {
    var updatedAt: String? = null
    var list: ArrayList<PremiumLabelModel> = ArrayList()
}
