package com.nordador.watchlib.models.watches.v2

import com.nordador.watchlib.models.watches.v2.elements.WFElement
import com.google.gson.annotations.Expose

/** A group of v2 elements; the face draws its components in order. */
class WFComponent {
    @Expose
    var elements: ArrayList<WFElement> = arrayListOf()
}
