package com.nordador.watchlib.models.preset

import java.io.Serializable

/**
 * A preset picture a watch face is drawn onto (a wallpaper, a point-store photo): its image and
 * small image, and where the face goes on it, as three numbers each for its scale and placement
 * (the preset screens pass them in this order); bellonMode names the effect ("both", "shadow").
 */
data class PresetModel(
    val presetResId: Int,
    val presetSmallResId: Int,
    val hourScale: Float,
    val minuteScale: Float,
    val secondScale: Float,
    val hourValue: Float,
    val minuteValue: Float,
    val secondValue: Float,
    val bellonMode: String
) : Serializable
