package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose

/** One weather condition: its id, group, text and icon code ("01d" ... "50n"). */
class Weather {
    @Expose
    var id: Int = 0
    @Expose
    var main: String? = null
    @Expose
    var description: String? = null
    @Expose
    var icon: String? = null
}
