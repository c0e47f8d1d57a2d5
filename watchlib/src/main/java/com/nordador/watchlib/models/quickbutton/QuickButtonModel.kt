package com.nordador.watchlib.models.quickbutton

/** A shortcut button of the home screen. */
class QuickButtonModel {
    var title: String? = null
    var image: String? = null
    var link: String? = null
}
