package com.nordador.watchlib.renewal.data.config

/** The application values (/api/application-values) the apps keep as their config. */
data class ConfigResponse(
    var main: Main? = null,
    var billing: Billing? = null,
    var subsLite: SubsLite? = null,
)

data class Billing(
    var subs: Subscribe? = null,
)
