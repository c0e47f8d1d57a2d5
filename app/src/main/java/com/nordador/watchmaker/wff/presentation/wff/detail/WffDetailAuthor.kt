/*
 * Renders the author header of a watch-face detail screen: a circular profile thumbnail next to
 * the author's nickname and a localized date line. All values are read from the passed
 * BaseWffDetailState. Tapping the avatar opens the user page with the author's id and nickname as
 * extras, unless the viewer is the author. In workspace state the creation time is shown along
 * with a private label and a lock icon; otherwise only the release time is shown.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.content.Intent
import android.text.format.DateFormat
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey400
import com.nordador.watchmaker.wff.presentation.theme.grey700
import com.nordador.watchmaker.wff.presentation.theme.typoStyleCaption
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle2
import com.nordador.watchmaker.wff.presentation.user.WffUserPageActivity
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun WffDetailAuthor(
    modifier: Modifier = Modifier,
    state: BaseWffDetailState
) {
    // The context is captured during composition because the click lambda runs outside
    // composition, where LocalContext cannot be read; it is used both for the image request and
    // for starting the activity.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The request is rebuilt on each recomposition; crossfade animates the swap from the
        // placeholder to the loaded thumbnail.
        val imageRequest = ImageRequest.Builder(context)
            .data(state.wffUiModel.author?.thumbnail)
            .crossfade(true)
            .build()
        // Crop fills the 48dp square before the circle clip, so thumbnails that are not square are
        // trimmed rather than letterboxed. The same default drawable serves as the placeholder
        // while loading and as the image on error.
        AsyncImage(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .noRippleClickable {
                    // Only open the user page when the viewer is not the author
                    if (state.wffUiModel.isAuthor != true) {
                        // Because the check is != true, a null result from isAuthor counts as not
                        // the author, so the page still opens.
                        context.startActivity(Intent(context, WffUserPageActivity::class.java).apply {
                            // When author is null, both extras are put with null values.
                            putExtra("userId", state.wffUiModel.author?.userId)
                            putExtra("userName", state.wffUiModel.author?.nickname)
                        })
                    }
                },
            model = imageRequest,
            placeholder = painterResource(id = R.drawable.img_profile_default),
            error = painterResource(id = R.drawable.img_profile_default),
            contentDescription = "Author Profile",
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text block all of the row's width left after the 48dp avatar and
        // the 8dp spacer.
        Box(
            Modifier
                .weight(1f)
                .wrapContentHeight(), contentAlignment = Alignment.TopStart
        ) {
            Column(
                Modifier.align(Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A missing author yields an empty nickname instead of a failure.
                Text(
                    text = state.wffUiModel.author?.nickname ?: "",
                    color = grey700,
                    style = typoTitleSubtitle2()
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Workspace items have no release, so their creation time is shown instead.
                    val timeString = if (state.isWorkspace) {
                        state.wffUiModel.createdAt
                    } else {
                        state.wffUiModel.releasedAt
                    }

                    // Instant.parse accepts only an ISO-8601 instant such as one ending in Z. Any
                    // parse or format failure is caught and logged, and the date text is left
                    // empty.
                    val dateString = try {
                        // The conversion to the device zone makes the shown calendar day the local
                        // one, so it can differ from the UTC day.
                        val parsedDate = Instant.parse(timeString).atZone(ZoneId.systemDefault())
                        // getBestDateTimePattern reorders the month, day and year fields of the
                        // skeleton to suit the current locale, and the formatter uses that same
                        // locale for month names.
                        parsedDate.format(
                            DateTimeFormatter.ofPattern(
                                DateFormat.getBestDateTimePattern(
                                    Locale.getDefault(),
                                    "MMM d, yyyy"
                                ),
                                Locale.getDefault()
                            )
                        )
                    } catch (e: Exception) {
                        Log.d("!!!!!", "date format exception : $e, string : $timeString")
                        ""
                    }
                    Text(
                        text = dateString,
                        color = grey400,
                        style = typoStyleCaption()
                    )

                    // The dot separator, the private label and the lock icon appear only in
                    // workspace state, each after the date.
                    if (state.isWorkspace) {
                        Text(
                            text = stringResource(R.string.dot_center),
                            modifier = Modifier
                                .padding(start = 4.dp),
                            color = grey400,
                            style = typoStyleCaption()
                        )
                        Text(
                            text = stringResource(R.string.create_privacy_status_private),
                            modifier = Modifier
                                .padding(start = 4.dp),
                            color = grey400,
                            style = typoStyleCaption()
                        )
                        // The icon has no start padding, so it sits directly after the private
                        // label.
                        Icon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(id = R.drawable.icn_lock),
                            contentDescription = "Private",
                            tint = grey400
                        )
                    }
                }
            }
        }
    }
}
