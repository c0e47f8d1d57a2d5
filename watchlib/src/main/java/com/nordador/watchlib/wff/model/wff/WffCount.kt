/*
 * Holds four optional integer counters; each stays null until assigned, which is distinct from
 * zero.
 */
package com.nordador.watchlib.wff.model.wff

data class WffCount(
    var sent: Int? = null,
    var purchase: Int? = null,
    var favorite: Int? = null,
    var comment: Int? = null,
)
