/*
 * Serializable holder of a nullable list and a nullable hasNext flag.
 */
package com.nordador.watchlib.wff.model

import kotlinx.serialization.Serializable

@Serializable
data class ListWrapper<T>(
    var list: List<T>? = null,
    var hasNext: Boolean? = null
)
