/*
 * Draws a full-width banner: a background image with a message and a white rounded label laid over
 * its vertical centre. Tapping anywhere on the banner starts InAppSubsActivity and sends an event
 * through FBSendEvent.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.feature.subscribe.InAppSubsActivity
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoBodyBody1Bold
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3Regular
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable

@Composable
fun MyPageSubsInfoEmpty(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The caller's modifier comes first, and the click handler is added after the padding, so only
    // the area inside the 12/16 dp padding reacts to taps.
    Box(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp, vertical = 16.dp)
        .wrapContentHeight()
        .noRippleClickable {
            // Two string extras go to the started activity. It reads them under the keys "page"
            // and "ver".
            val subsIntent = Intent(context, InAppSubsActivity::class.java).apply {
                putExtra("page", "list")
                putExtra("ver", "wff")
            }
            context.startActivity(subsIntent)
            // The event is sent after startActivity returns, under a fixed name, once per tap.
            FBSendEvent.getInstance().sendEvent("mypage_click_watch_subs_now")
        }
    ) {
        // FillWidth scales the image to the full width and keeps its aspect ratio. The Box wraps
        // its content, so the image's height sets the banner's height.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(R.drawable.bg_mypage_no_subs)
                .crossfade(true)
                .build(),
            contentDescription = "No Subs",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // Centre alignment in the Box places the Row over the image's middle. Top alignment lines
        // up the tops of the two texts when the message wraps.
        Row(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the message all the width the label leaves, so long text wraps
            // instead of pushing the label out of the row.
            Text(
                text = stringResource(id = R.string.mypage_no_subs),
                modifier = Modifier.padding(start = 20.dp, end = 12.dp).weight(1f),
                color = grey900,
                style = typoBodyBody1Bold()
            )

            // Modifier order shapes the label. The 20 dp end margin lies outside the white
            // background, the 12 dp horizontal padding lies inside it, and the text is centred in
            // a box at least 28 dp tall. The label has no click handler of its own; the Box
            // handles taps.
            Text(
                text = stringResource(id = R.string.mypage_btn_face_subs),
                modifier = Modifier.padding(end = 20.dp).heightIn(min = 28.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(4.dp))
                    .padding(horizontal = 12.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
                color = grey900,
                style = typoTitleSubtitle3Regular()
            )
        }
    }
}
