/*
 * Wraps one optional PromotionError, which stays null when absent.
 */
package com.nordador.watchlib.renewal.data.promotion

data class PromotionErrorResponse(
    val error: PromotionError? = null
)
