package com.nordador.watchlib.models

/** One configuration value of the server, by key. */
class ConfigurationModel {
    var key: String? = null
    var value: String? = null
}
