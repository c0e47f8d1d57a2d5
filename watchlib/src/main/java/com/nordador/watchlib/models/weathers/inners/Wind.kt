package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose

/** Wind speed in metres per second and direction in degrees. */
class Wind {
    @Expose
    var speed: Float = 0.0f
    @Expose
    var deg: Float = 0.0f
}
