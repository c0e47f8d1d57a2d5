package com.nordador.watchmaker.adapters.recyclerview

/**
 * One button of a filter list: its image (or the off/on pair with a label for the watch types),
 * and for the colour filter the colour it shows.
 */
class FilterItem(
    val imgResId: Int = -1,
    val backgroundColor: Int = 0,
    val offImgResId: Int = -1,
    val onImgResId: Int = -1,
    val text: String = ""
) {
    constructor(offImgResId: Int, onImgResId: Int, text: String) : this(offImgResId, 0, offImgResId, onImgResId, text)
}
