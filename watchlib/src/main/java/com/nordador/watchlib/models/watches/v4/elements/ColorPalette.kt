/*
 * One keyed palette entry holding a ThemeColor and a default flag; isSelected lacks @Expose, so
 * Gson set to honor @Expose skips it.
 */
package com.nordador.watchlib.models.watches.v4.elements

import com.google.gson.annotations.Expose

data class ColorPalette(
    @field:Expose
    var key: String? = null,

    @field:Expose
    var default: Boolean? = null,

    @field:Expose
    var color: ThemeColor? = null,

    var isSelected: Boolean = false

)
