/*
 * Holds image strings for a subdial's bg, date, month, chrono and moonphase layers, each marked
 * with Gson's @Expose.
 */
package com.nordador.watchlib.models.watches.v1

import com.google.gson.annotations.Expose

class SubDialBase64Model {
    @Expose
    var bg: String? = null

    @Expose
    var date: String? = null

    @Expose
    var month: String? = null

    @Expose
    var chrono: String? = null

    @Expose
    var moonphase: String? = null
}
