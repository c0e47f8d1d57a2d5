/*
 * One-off events from the main screen: an error message or a tab reselection.
 */
package com.nordador.watchmaker.wff.presentation.main

sealed interface MainSideEffect {

    class OnException(val message: String) : MainSideEffect

    class ReselectNav(val route: String) : MainSideEffect
}
