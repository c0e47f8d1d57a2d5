/*
 * Lists the one-shot events the top bar's model sends to its screen.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

sealed interface PopularTopBarSideEffect {

    data object ShowDevDialog : PopularTopBarSideEffect
    data object StartDevActivity : PopularTopBarSideEffect
}
