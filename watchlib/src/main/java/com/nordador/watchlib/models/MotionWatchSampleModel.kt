package com.nordador.watchlib.models

/** A sample photo offered for motion watches. */
class MotionWatchSampleModel {
    var image: String? = null
}
