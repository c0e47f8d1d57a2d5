/*
 * One-off events from the explore screen: an error message from a failed intent.
 */
package com.nordador.watchmaker.wff.presentation.main.explore

sealed interface ExploreSideEffect {

    class OnException(val message: String) : ExploreSideEffect
}
