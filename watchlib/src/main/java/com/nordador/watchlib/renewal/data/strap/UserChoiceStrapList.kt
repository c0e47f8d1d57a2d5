/*
 * Pairs an optional count with an optional list of UserChoiceStrap entries.
 */
package com.nordador.watchlib.renewal.data.strap

data class UserChoiceStrapList(
    var count: Int? = null,
    var userChoiceStrapList: List<UserChoiceStrap>? = null,
) {
}
