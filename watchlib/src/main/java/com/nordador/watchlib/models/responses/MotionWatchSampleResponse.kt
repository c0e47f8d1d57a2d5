/*
 * Answer wrapping a list of motion-watch samples, empty unless filled.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.MotionWatchSampleModel

import java.util.ArrayList

class MotionWatchSampleResponse {
    var list: ArrayList<MotionWatchSampleModel> = arrayListOf()
}
