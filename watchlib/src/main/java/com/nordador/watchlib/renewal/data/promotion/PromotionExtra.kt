/*
 * Carries only an optional watch group id for a promotion error.
 */
package com.nordador.watchlib.renewal.data.promotion

data class PromotionExtra(
    val watchGroupId: String? = null
)
