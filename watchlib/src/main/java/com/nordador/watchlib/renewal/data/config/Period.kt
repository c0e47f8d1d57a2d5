/*
 * Pairs start and end dates as raw strings; nothing here parses or orders them.
 */
package com.nordador.watchlib.renewal.data.config

data class Period(
    var endDate: String? = null,
    var startDate: String? = null
)
