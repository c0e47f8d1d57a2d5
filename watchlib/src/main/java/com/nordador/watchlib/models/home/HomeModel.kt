package com.nordador.watchlib.models.home

/** One home section; HomeModelParser fills type, label, random, _id and updatedAt of each section model. */
open class HomeModel {
    var _id: String? = null
    var type: String? = null
    var label: String? = null
    var random: Boolean = false
    var updatedAt: String? = null
}
