/*
 * Wraps a list of hashtag models, which starts empty rather than null.
 */
package com.nordador.watchmaker.labs.models

import com.nordador.watchmaker.labs.models.hashtags.LabsHashTagModel

class LabsHashTagListResponse {
    var hashtags: ArrayList<LabsHashTagModel> = arrayListOf()
}
