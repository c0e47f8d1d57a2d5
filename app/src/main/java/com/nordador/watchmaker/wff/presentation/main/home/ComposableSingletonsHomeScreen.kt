/*
 * Holds one shared composable lambda that draws the up-arrow drawable as a 48 dp icon tinted
 * mint300; it is built once when the object is first used and then reused by every reader of the
 * field.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.mint300

object ComposableSingletonsHomeScreen {
    internal var scrollToTopIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-142993655, false) @Composable {
        // The contentDescription is the label accessibility services announce, and tint paints the
        // drawable in mint300 instead of its own colours.
        Icon(painter = painterResource(R.drawable.icn_arrow_up), modifier = Modifier.size(48.dp), contentDescription = "Scroll to top", tint = mint300)
    } as Function2<Composer, Int, Unit>
}

/** The floating button's scroll-to-top icon: composes scrollToTopIcon above. */
@Composable
internal fun homeFabIcon() {
    ComposableSingletonsHomeScreen.scrollToTopIcon(currentComposer, 0)
}
