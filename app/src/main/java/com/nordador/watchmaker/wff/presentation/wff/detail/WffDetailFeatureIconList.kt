/*
 * Shows a horizontally scrolling row of 24 dp SVG icons, one per feature. Tapping an icon shows a
 * short toast with that feature's label. One remembered toast reference is shared by all icons, so
 * each tap replaces the toast on screen.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.nordador.watchlib.wff.model.wff.WffFeature
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable

@Composable
fun WffDetailFeatureIconList(
    modifier: Modifier = Modifier,
    features: List<WffFeature?>
) {
    val context = LocalContext.current
    // Kept across recompositions and shared by every icon, so any tap can cancel a toast started
    // by another icon. It starts null, so the first tap has nothing to cancel.
    var currentToast by remember { mutableStateOf<Toast?>(null) }

    LazyRow(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null entry still gets an icon slot, but its image data and label are null.
        items(features) { feature ->
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(feature?.icon)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(24.dp).noRippleClickable{
                    // Cancel the previous toast so labels don't queue up
                    currentToast?.cancel()

                    // The toast is stored only after show(), so the next tap cancels the one
                    // currently showing.
                    Toast.makeText(context,feature?.label ?: "", Toast.LENGTH_SHORT).apply {
                        show()
                        currentToast = this
                    }

                }
            )
        }
    }
}
