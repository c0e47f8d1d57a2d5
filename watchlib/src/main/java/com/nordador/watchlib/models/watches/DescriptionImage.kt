package com.nordador.watchlib.models.watches

/** One description image of a sale. */
data class DescriptionImage(
    var fullPath: String? = null,
)
