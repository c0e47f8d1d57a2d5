package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose

class Wind {
    /** metres per second */
    @Expose
    var speed: Float = 0.0f
    /** degrees, meteorological */
    @Expose
    var deg: Float = 0.0f
}
