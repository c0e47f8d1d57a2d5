/*
 * Holds a filter's key, label, type and default flag, all nullable.
 */
package com.nordador.watchlib.wff.model.home

data class MainFilter (
        var key: String ?= null,
        var label: String ?= null,
        var type: String ?= null,
        var isDefault: Boolean ?= null
)
