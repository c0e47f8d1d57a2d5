/*
 * Holds nullable subscription settings: a store value, version strings for several plans, and
 * legacy-version objects for the pro year, pro month and lite month plans.
 */
package com.nordador.watchlib.renewal.data.config

/**
 * Every property is a mutable var that defaults to null.
 */
data class Subscribe(
    var store: String? = null,
    var proYearVersion: String? = null,
    var proMonthVersion: String? = null,
    var plusMonthVersion: String? = null,
    var liteMonthVersion: String? = null,
    var adFreeMonthVersion: String? = null,
    var proYearLegacyVersion: SubsLegacyVersion? = null,
    var proMonthLegacyVersion: SubsLegacyVersion? = null,
    var liteMonthLegacyVersion: SubsLegacyVersion? = null,
)
