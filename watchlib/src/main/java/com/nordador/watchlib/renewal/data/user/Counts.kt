/*
 * Follower and following totals; either stays null when the answer omits it.
 */
package com.nordador.watchlib.renewal.data.user

data class Counts(
    var followers: Int? = null,
    var followings: Int? = null,
)
