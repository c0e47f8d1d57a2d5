/*
 * Draws one full-width row with a tinted warning icon, the device-warning text and a detail
 * button, all centred vertically. Tapping the button starts WebViewActivity with a fixed page
 * address as a string extra. The text takes whatever width is left, so the icon and button keep
 * their sizes when the message is long.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.wff.presentation.theme.grey500
import com.nordador.watchmaker.wff.presentation.theme.myPagePoint
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable

@Composable
fun WffDetailWarningDevice(modifier: Modifier = Modifier) {
    // The context is captured during composition so the click lambda, which runs later outside
    // composition, can build and start the Intent.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.icn_warning),
            tint = myPagePoint,
            contentDescription = "warning",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(16.dp)
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = stringResource(id = R.string.wff_detail_warning_device),
            style = typoTitleSubtitle3(),
            color = grey500,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Only the height is fixed at 16dp, and FillHeight scales the drawable to that height
        // while keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.btn_detail),
            contentDescription = "btn detail",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .height(16.dp)
                .noRippleClickable {
                    val intent = Intent(context, WebViewActivity::class.java)
                    // The address is passed under the key "url", so this key must match the one
                    // WebViewActivity reads.
                    intent.putExtra(
                        "url",
                        "https://blog.watchapp.example/wearos6-compatible/"
                    )
                    context.startActivity(intent)
                },
            contentScale = ContentScale.FillHeight
        )
    }
}
