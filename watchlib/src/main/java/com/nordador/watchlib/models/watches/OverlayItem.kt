/*
 * Bundles the optional text, colors, image resource, animation JSON, delay and type of one
 * overlay; every field defaults to null.
 */
package com.nordador.watchlib.models.watches

data class OverlayItem(
    var message: CharSequence? = null,
    var subMessage: CharSequence? = null,
    var messageColor: Int? = null,
    var messageBackground: Int? = null,
    var imgSrcId: Int? = null,
    var lottieJson: String? = null,
    var setSingleLine: Boolean? = null,
    var delay: Long? = null,
    var overlayType: String? = null
)
