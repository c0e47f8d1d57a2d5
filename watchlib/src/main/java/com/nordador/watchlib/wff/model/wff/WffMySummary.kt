/*
 * Groups four optional lists of WffModel; a null list here is distinct from an empty one.
 */
package com.nordador.watchlib.wff.model.wff

data class WffMySummary(
    var favoriteItems: List<WffModel>? = null,
    var sentItems: List<WffModel>? = null,
    var ownedItems: List<WffModel>? = null,
    var designedItems: List<WffModel>? = null,
)
