package com.nordador.watchlib.models.quickbutton

/** A shortcut button of the home screen. */
class QuickButtonModel {
    var id: Long? = null
    var title: String? = null
    var image: String? = null
    var url: String? = null
    /** Shows a badge until the button is tapped that day. */
    var isUseBadge: Boolean? = null
}
