/*
 * Pairs a title model with a watch list; both default to empty instances and are never null.
 */
package com.nordador.watchmaker.labs.models

import com.nordador.watchlib.models.TitleModel
import com.nordador.watchmaker.labs.models.watchs.LabsWatchModel

class LabsWatchFaceGroupListResponse {
    var title: TitleModel = TitleModel()
    var watchfaces: ArrayList<LabsWatchModel> = arrayListOf()
}
