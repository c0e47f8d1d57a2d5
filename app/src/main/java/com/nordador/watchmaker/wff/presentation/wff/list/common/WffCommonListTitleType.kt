/*
 * Chooses the title presentation: a normal title or search style.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common

enum class WffCommonListTitleType {
    NORMAL,
    SEARCH,
}
