/*
 * Groups the filter list with the banner list; either list may be null.
 */
package com.nordador.watchlib.wff.model.home

data class WffHomeResponse(
    var filterList: List<MainFilter>? = null,
    var mainBanner: List<MainBanner>? = null
)
