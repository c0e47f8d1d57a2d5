/*
 * Keeps three shared composable lambdas for a top bar: the toolbar logo image, an empty slot, and
 * an outlined heart icon labelled Favorite. Each is built once when the object is first used, and
 * every reader of a field gets that same instance.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.nordador.watchmaker.R

object ComposableSingletonsHomeTopBar {
    internal var logo: Function2<Composer, Int, Unit> = composableLambdaInstance(-176923930, false) @Composable {
        Image(painter = painterResource(R.drawable.ic_logo_toolbar), contentDescription = "Timeflik Logo")
    } as Function2<Composer, Int, Unit>

    // Renders nothing.
    internal var empty: Function2<Composer, Int, Unit> = composableLambdaInstance(1754201704, false) @Composable {
    } as Function2<Composer, Int, Unit>

    /**
     * No tint is passed here, so Icon uses its default tint, taken from the current content colour
     * of the surrounding layout.
     */
    internal var favoriteIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-1774777964, false) @Composable {
        Icon(imageVector = Icons.Default.FavoriteBorder, contentDescription = "Favorite")
    } as Function2<Composer, Int, Unit>
}
