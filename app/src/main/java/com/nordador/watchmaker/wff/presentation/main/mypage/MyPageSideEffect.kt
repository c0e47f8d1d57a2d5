/*
 * One-off events from the my page: an error message from a failed intent.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

sealed interface MyPageSideEffect {

    class OnException(val message: String) : MyPageSideEffect
}
