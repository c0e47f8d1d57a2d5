/*
 * Carries one banner's title, image and link as plain strings.
 */
package com.nordador.watchmaker.wff.presentation.model

data class BannerUiModel(
    val title: String,
    val image: String,
    val link: String
)
