/*
 * One-shot events of the common face list screen: a failed request, with its message.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common

sealed interface WffCommonListSideEffect {
    data class OnException(val message: String) : WffCommonListSideEffect
}
