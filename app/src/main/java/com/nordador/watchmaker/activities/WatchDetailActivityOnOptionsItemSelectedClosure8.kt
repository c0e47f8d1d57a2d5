/*
 * Stateless singleton callback taking no arguments; invoking it has no effect.
 */
package com.nordador.watchmaker.activities

object WatchDetailActivityOnOptionsItemSelectedClosure8 : () -> Unit {
    override fun invoke() {
    }
}
