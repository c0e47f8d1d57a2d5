/*
 * Holds one description media entry: its type tag, image or YouTube, and its value.
 */
package com.nordador.watchmaker.labs.models.watchs

class LabsDescriptionMediaModel {
    var type: String? = null
    var value: String? = null

    companion object {
        const val TYPE_IMAGE = "image"
        const val TYPE_YOUTUBE = "youtube"
    }
}
