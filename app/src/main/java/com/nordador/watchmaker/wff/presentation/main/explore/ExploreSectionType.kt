/*
 * Maps each explore section kind to its string identifier, here "explore-carousel".
 */
package com.nordador.watchmaker.wff.presentation.main.explore

enum class ExploreSectionType(val value: String) {
    EXPLORE_CAROUSEL("explore-carousel"),

}
