/*
 * Serializable envelope wrapping a typed payload with a status code and message.
 */
package com.nordador.watchlib.wff.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkResponse<T>(
    val code: Int,
    val msg: String,
    val data: T,
)
