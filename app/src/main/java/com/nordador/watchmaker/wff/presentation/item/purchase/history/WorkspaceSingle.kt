/*
 * Renders one history row for a WffModel, with a square thumbnail on the left and a text column on
 * the right showing the title, the creation date converted to local time, and a status label. The
 * thumbnail side is derived from the screen width, and the same value sets the text area's height,
 * so both halves line up. Data flows one way from the model into the image and texts, and nothing
 * is stored between recompositions. The status label is chosen by matching the model's status
 * against the Status values.
 */
package com.nordador.watchmaker.wff.presentation.item.purchase.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchlib.wff.model.wff.WffModel.Status
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey400
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.myPageSubsDark
import com.nordador.watchmaker.wff.presentation.theme.systemError
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle2
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3Medium
import com.nordador.watchmaker.wff.presentation.util.convertDateToLocalTimeZone

/**
 * The caller's modifier applies only to the outer Row. Inner boxes build fresh modifiers, so
 * outside padding or clicks wrap the whole row and never reach the thumbnail or texts directly.
 */
@Composable
fun WorkspaceSingle(
    modifier: Modifier = Modifier,
    workspace: WffModel,
) {
    // ImageRequest.Builder below needs this context to build the thumbnail request.
    val context = LocalContext.current
    //(화면 폭 - 48dp)의 1/3만큼의 넓이를 가진 아이템
    val itemWidth = (LocalConfiguration.current.screenWidthDp.dp - 48.dp) / 3
    // On a 360dp wide screen, itemWidth is (360 − 48) / 3 = 104dp. The thumbnail box becomes 104
    // by 104, and the text box is 104dp tall and takes all remaining width through weight(1f),
    // less its 24dp start padding.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        //Preview
        Box(
            modifier = Modifier
                .size(itemWidth)
                .background(
                    color = grey100,
                    shape = RoundedCornerShape(size = 8.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The 4dp padding is applied before the circular clip, so the circle sits inset on the
            // grey rounded square and the grey shows as a frame. Crop fills the circle without
            // empty bands, and the title serves as the accessibility description.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(workspace.thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = workspace.title,
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxSize()
                    .clip(shape = CircleShape),
                contentScale = ContentScale.Crop
            )
        }

        //Texts
        Box(
            modifier = Modifier
                .height(itemWidth)
                .weight(1f)
                .padding(start = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // This align(Alignment.Center) overrides the parent's TopStart for this child, so the
            // whole text block is centred vertically within the item height. Every text is limited
            // to one ellipsized line, which keeps the block from outgrowing that fixed height. A
            // null title shows as an empty line rather than being dropped, so the date and status
            // keep their positions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //wff name
                Text(
                    modifier = Modifier,
                    text = workspace.title ?: "",
                    color = grey900,
                    style = typoTitleSubtitle2(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                //workspace created date
                Text(
                    modifier = Modifier
                        .padding(top = 6.dp),
                    text = workspace.createdAt.convertDateToLocalTimeZone("yyyy-MM-dd HH:mm:ss"),
                    color = grey400,
                    style = typoTitleSubtitle3Medium(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The status is compared with each Status entry's value rather than with the enum
                // itself, and there is no else branch. A status that matches none of the six
                // values, including null, shows no third line at all.
                when (workspace.status) {
                    // Pending is shown in the same neutral grey900 as the title.
                    Status.PENDING.value -> {
                        Text(
                            modifier = Modifier
                                .padding(top = 6.dp),
                            text = stringResource(R.string.wff_create_pending),
                            color = grey900,
                            style = typoTitleSubtitle2(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Failure uses systemError, the same warning colour used by the reject branch.
                    Status.FAIL.value -> {
                        Text(
                            modifier = Modifier
                                .padding(top = 6.dp),
                            text = stringResource(R.string.wff_create_fail),
                            color = systemError,
                            style = typoTitleSubtitle2(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Private uses the neutral colour, like pending and request.
                    Status.PRIVATE.value -> {
                        Text(
                            modifier = Modifier
                                .padding(top = 6.dp),
                            text = stringResource(R.string.wff_create_private),
                            color = grey900,
                            style = typoTitleSubtitle2(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Request also uses the neutral colour, so it differs from pending only in its
                    // text.
                    Status.REQUEST.value -> {
                        Text(
                            modifier = Modifier
                                .padding(top = 6.dp),
                            text = stringResource(R.string.wff_create_request),
                            color = grey900,
                            style = typoTitleSubtitle2(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Reject shares the systemError colour with fail, marking both as problem
                    // states.
                    Status.REJECT.value -> {
                        Text(
                            modifier = Modifier
                                .padding(top = 6.dp),
                            text = stringResource(R.string.wff_create_reject),
                            color = systemError,
                            style = typoTitleSubtitle2(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Public is the only status drawn in myPageSubsDark, which sets it apart from
                    // the neutral and error states.
                    Status.PUBLIC.value -> {
                        Text(
                            modifier = Modifier
                                .padding(top = 6.dp),
                            text = stringResource(R.string.wff_create_public),
                            color = myPageSubsDark,
                            style = typoTitleSubtitle2(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
