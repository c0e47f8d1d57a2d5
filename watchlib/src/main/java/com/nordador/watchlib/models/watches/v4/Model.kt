/*
 * Wraps one Builder as the Gson-exposed root, null by default.
 */
package com.nordador.watchlib.models.watches.v4

import com.google.gson.annotations.Expose

data class Model(
    @field:Expose
    var builder: Builder? = null
)
