/*
 * Error detail with an optional code, a message and a PromotionExtra carrying a watch group id.
 */
package com.nordador.watchlib.renewal.data.promotion

data class PromotionError(
    val code: String? = null,
    val extra: PromotionExtra? = null,
    val message: String? = null
)
