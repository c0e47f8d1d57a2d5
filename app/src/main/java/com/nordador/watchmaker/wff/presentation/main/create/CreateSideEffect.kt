/*
 * One-off events from the create tab: an error message from a failed intent.
 */
package com.nordador.watchmaker.wff.presentation.main.create

sealed interface CreateSideEffect {

    class OnException(val message: String) : CreateSideEffect
}
