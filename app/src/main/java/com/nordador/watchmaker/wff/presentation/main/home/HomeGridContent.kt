/*
 * Renders the home list of watch faces and native ads in a lazy grid with three fixed columns,
 * driven by HomeState. WffListSpanFunction sets how many columns each entry spans, and
 * WffListKeyFunction gives each entry its key. isThreeColumnMode chooses between a bare cell and a
 * column with a divider above it. An ad entry is matched to state.nativeAdList by the position of
 * its unit id in the home list ids, and it renders nothing until that ad exists.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.controllers.admob.consts.ADMobConsts
import com.nordador.watchmaker.wff.presentation.ad.BaseNativeAdView
import com.nordador.watchmaker.wff.presentation.item.wff.WffItemCommon
import com.nordador.watchmaker.wff.presentation.theme.grey100

@Composable
internal fun HomeGridContent(gridState: LazyGridState, state: HomeState) {

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        // Stable keys let animateItem animate moved entries instead of treating them as new cells.
        itemsIndexed(
            items = state.wffList,
            key = WffListKeyFunction,
            span = WffListSpanFunction(state)
        ) { index, data ->

            if(state.isThreeColumnMode) {
                if(data.isNativeAd == true) {
                    // the ad slot matches the position of the unit id in the home list ids
                    val adIndex = ADMobConsts.GOOGLE.NATIVE_UNIT_ID_HOME_LIST.indexOf(data.nativeAdUnitId)
                    // indexOf gives -1 for an unknown unit id, and getOrNull turns that, or a slot
                    // not yet loaded, into null. For example, an id third in the list with only
                    // two ads loaded leaves the cell empty instead of throwing.
                    state.nativeAdList.getOrNull(adIndex)?.let {
                        BaseNativeAdView(
                            ad = it,
                            adContent = { ad, cta -> GridNativeAdItem(this)(ad, cta) }
                        )
                    }
                } else {
                    WffItemCommon(
                        wff = data,
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateItem(),
                        isThreeColumnMode = state.isThreeColumnMode
                    )

                }
            } else {
                // Each entry is wrapped so a divider can sit above it, and animateItem on the
                // whole column applies to ads as well.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateItem(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Skipping the divider on the first entry means dividers only separate
                    // neighbouring entries.
                    if(index != 0) {
                        HorizontalDivider(color = grey100)
                        Spacer(Modifier.height(16.dp))
                    }

                    if (data.isNativeAd == true) {
                        val adIndex = ADMobConsts.GOOGLE.NATIVE_UNIT_ID_HOME_LIST.indexOf(data.nativeAdUnitId)
                        state.nativeAdList.getOrNull(adIndex)?.let {
                            // Inside Column the plain this is the ColumnScope, so the grid item
                            // scope must be named explicitly.
                            BaseNativeAdView(
                                ad = it,
                                adContent = { ad, cta -> SingleNativeAdItem(this@itemsIndexed)(ad, cta) }
                            )
                        }
                    } else {
                        // The enclosing Column already carries animateItem, so this item does not
                        // repeat it.
                        WffItemCommon(
                            wff = data,
                            modifier = Modifier.fillMaxWidth(),
                            isThreeColumnMode = state.isThreeColumnMode
                        )
                    }
                }
            }
        }
    }
}
