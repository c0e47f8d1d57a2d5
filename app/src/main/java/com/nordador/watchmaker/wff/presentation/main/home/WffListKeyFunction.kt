/*
 * Builds a lazy-grid item key by joining the item's index and its watchId with an underscore.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import com.nordador.watchmaker.wff.presentation.model.WffListUiModel

internal object WffListKeyFunction : (Int, WffListUiModel) -> Any {
    override fun invoke(index: Int, wff: WffListUiModel): Any = "${index}_${wff.watchId}"
}
