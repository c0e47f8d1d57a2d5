/*
 * Describes a user by nickname, id, thumbnail, email and a WffBadge list, each nullable and null
 * by default.
 */
package com.nordador.watchlib.wff.model.wff

data class WffUser(
    var nickname: String? = null,
    var userId: String? = null,
    var thumbnail: String? = null,
    var badge: List<WffBadge>? = null,
    var email: String? = null,
)
