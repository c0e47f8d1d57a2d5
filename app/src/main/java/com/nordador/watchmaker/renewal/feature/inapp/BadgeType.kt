/*
 * Lists the four kinds of badge shown on in-app purchase items.
 */
package com.nordador.watchmaker.renewal.feature.inapp

enum class BadgeType {
    BONUS_POINT,
    INCLUDE_BONUS,
    BENEFIT_FIRST,
    BEST,
}
