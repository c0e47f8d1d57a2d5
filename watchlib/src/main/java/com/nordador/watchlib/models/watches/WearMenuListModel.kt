/*
 * An immutable menu entry with an optional title, subtitle, icon resource and click action.
 */
package com.nordador.watchlib.models.watches

data class WearMenuListModel(
    val title: String? = null,
    val subTitle: String? = null,
    val iconResId: Int? = null,
    val onClick: (() -> Unit)? = null,
)
