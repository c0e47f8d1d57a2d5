/*
 * Watch list whose title is an optional plain string rather than a TitleModel.
 */
package com.nordador.watchmaker.labs.models

import com.nordador.watchmaker.labs.models.watchs.LabsWatchModel

class LabsWatchFaceListByHashtagResponse {
    var title: String? = null
    var watchfaces: ArrayList<LabsWatchModel> = arrayListOf()
}
