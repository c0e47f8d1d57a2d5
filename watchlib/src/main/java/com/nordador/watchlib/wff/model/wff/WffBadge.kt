/*
 * Pairs a badge label with its icon URL; both may be null.
 */
package com.nordador.watchlib.wff.model.wff

data class WffBadge(
    // 뱃지 명
    var label: String? = null,
    // 뱃지 아이콘 url
    var icon: String? = null,
)
