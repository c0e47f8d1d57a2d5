/*
 * One-off events from the home feed: an error message from a failed intent.
 */
package com.nordador.watchmaker.wff.presentation.main.home

sealed interface HomeSideEffect {

    class OnException(val message: String) : HomeSideEffect
}
