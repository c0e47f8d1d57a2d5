package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose

/** One weather condition (OpenWeatherMap: id, group, description, icon such as "10d"). */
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
