/*
 * Holds one day's temperatures by part of day, all defaulting to zero.
 */
package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose

class Temp {
    @Expose
    var day: Float = 0.0f
    @Expose
    var min: Float = 0.0f
    @Expose
    var max: Float = 0.0f
    @Expose
    var night: Float = 0.0f
    @Expose
    var eve: Float = 0.0f
    @Expose
    var morn: Float = 0.0f
}
