package com.nordador.watchlib.models

/** A title in the languages the server sends. */
class TitleModel {
    var ko: String? = null
    var en: String? = null
}
