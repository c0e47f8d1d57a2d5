/*
 * Wraps a list of watch models, which starts empty rather than null.
 */
package com.nordador.watchmaker.labs.models

import com.nordador.watchmaker.labs.models.watchs.LabsWatchModel

class LabsPopularWatchFaceListResponse {
    var watchfaces: ArrayList<LabsWatchModel> = arrayListOf()
}
