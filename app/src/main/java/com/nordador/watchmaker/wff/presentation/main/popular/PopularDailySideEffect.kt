/*
 * One-off events from the daily popular ranking: an error message from a failed intent.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

sealed interface PopularDailySideEffect {

    class OnException(val message: String) : PopularDailySideEffect
}
