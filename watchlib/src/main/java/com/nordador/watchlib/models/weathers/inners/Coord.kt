/*
 * Gson holder for a latitude and longitude pair, both zero until set.
 */
package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose

class Coord {
    @Expose
    var lat: Double = 0.0
    @Expose
    var lon: Double = 0.0
}
