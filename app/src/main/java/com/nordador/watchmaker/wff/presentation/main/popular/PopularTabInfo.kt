/*
 * Pairs each kind of popular-section page with the title shown for it.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

data class PopularTabInfo(
    val pageType: PageType,
    val title: String,
) {

    enum class PageType {
        DAILY_SELL,
        DAILY_FREE,
        MONTHLY_SELL,
    }
}
