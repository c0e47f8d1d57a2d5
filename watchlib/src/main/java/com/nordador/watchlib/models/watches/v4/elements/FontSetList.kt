/*
 * Gson-exposed list of FontSet entries, empty by default but nullable.
 */
package com.nordador.watchlib.models.watches.v4.elements

import com.google.gson.annotations.Expose
import java.util.ArrayList

data class FontSetList(
    @field:Expose
    var list: List<FontSet>? = ArrayList()
)
