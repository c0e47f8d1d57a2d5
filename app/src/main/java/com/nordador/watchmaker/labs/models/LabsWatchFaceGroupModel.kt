/*
 * Subclass of LabsHomeModel that repeats the same four displayType strings in its own companion,
 * so callers can refer to them through either class.
 */
package com.nordador.watchmaker.labs.models

class LabsWatchFaceGroupModel: LabsHomeModel() {
    companion object {
        const val HOME_DISPLAY_TYPE_1_ROW = "1-row"
        const val HOME_DISPLAY_TYPE_2_ROWS = "2-rows"
        const val HOME_DISPLAY_TYPE_3_ROWS = "3-rows"
        const val HOME_DISPLAY_TYPE_HOT_1_ROW = "hot-1-row"
    }
}
