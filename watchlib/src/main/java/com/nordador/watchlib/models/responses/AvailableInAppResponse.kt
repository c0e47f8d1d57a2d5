package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.inapps.AvailableInAppModel

/** The point products a store sells (/api/payments/store/{store}), and the first-payment offer. */
class AvailableInAppResponse {
    var payments: ArrayList<AvailableInAppModel> = ArrayList()
    var legacyPayments: ArrayList<AvailableInAppModel> = ArrayList()
    var firstPaymentUrl: String? = null
    var firstPaymentImage: String? = null
    var eventDay: Boolean? = false
    var eventBanner: String? = null
}
