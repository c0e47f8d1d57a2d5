/*
 * Holds the cloud amount as one float, defaulting to zero.
 */
package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose

class Clouds {
    @Expose
    var all: Float = 0.0f
}
