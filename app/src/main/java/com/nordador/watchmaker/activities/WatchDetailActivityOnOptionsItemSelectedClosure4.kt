/*
 * Stateless singleton callback taking no arguments; invoking it has no effect.
 */
package com.nordador.watchmaker.activities

object WatchDetailActivityOnOptionsItemSelectedClosure4 : () -> Unit {
    override fun invoke() {
    }
}
