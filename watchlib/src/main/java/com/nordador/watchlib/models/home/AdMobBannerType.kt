/*
 * Closed set of three banner type constants, declared in ordinal order.
 */
package com.nordador.watchlib.models.home

enum class AdMobBannerType {
    BANNER,
    LARGE_BANNER,
    MEDIUM_RECTANGLE,
}
