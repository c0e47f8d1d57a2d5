/*
 * Selects which list source the screen's view model loads from.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common

enum class WffCommonListApiType {
    PUBLIC,
    MY_PAGE,
    EXPLORE,
}
