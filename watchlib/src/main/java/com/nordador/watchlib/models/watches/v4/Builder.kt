/*
 * Groups a WFElementV4 list, a Theme, a build flag and a string for Gson; only watchface has no
 * null default.
 */
package com.nordador.watchlib.models.watches.v4

import com.nordador.watchlib.models.watches.v4.elements.Theme
import com.google.gson.annotations.Expose
import java.util.ArrayList

data class Builder(
    @field:Expose
    var watchface: ArrayList<WFElementV4>?,

    @field:Expose
    var theme: Theme? = null,

    @field:Expose
    var isBuild: Boolean? = null,

    @field:Expose
    var original: String? = null
)
