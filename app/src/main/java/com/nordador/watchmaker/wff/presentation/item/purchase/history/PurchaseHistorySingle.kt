/*
 * Renders one purchase-history entry as a horizontal row. On the left is a square thumbnail tile
 * sized from the screen width. On the right is a text column with the purchase date in local time,
 * the item title, a status label and the store order ID. Every value comes from the single
 * WffPurchaseHistory passed in, and a missing item title or order ID is shown as empty text. The
 * composable keeps no state and recomputes its sizes from the current configuration each time it
 * composes.
 */
package com.nordador.watchmaker.wff.presentation.item.purchase.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.nordador.watchlib.wff.model.purchase.WffPurchaseHistory
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey400
import com.nordador.watchmaker.wff.presentation.theme.grey600
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.systemError
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle2
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3
import com.nordador.watchmaker.wff.presentation.util.convertDateToLocalTimeZone

@Composable
fun PurchaseHistorySingle(
    modifier: Modifier = Modifier,
    wffPurchaseHistory: WffPurchaseHistory,
) {
    val context = LocalContext.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    // Splits the screen width into three columns after removing three 16dp gaps. For example, a
    // 360dp screen gives (360 - 48) / 3 = 104dp. The same value sets both the thumbnail's side and
    // the height of the text box, so the two halves of the row line up.
    val itemWidth = (screenWidthDp - 16.dp * 3) / 3
    val smallSpace = 4.dp

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The grey rounded background fills the whole square. The image inside is inset by
        // smallSpace, so a 4dp rim of the background stays visible around the circular thumbnail.
        Box(
            modifier = Modifier
                .size(itemWidth)
                .background(color = grey100, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Loads the thumbnail through Coil with a crossfade. The result is cropped to fill the
            // padded area and then clipped to a circle. The item title doubles as the
            // accessibility description.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(wffPurchaseHistory.item?.thumbnail)
                    .crossfade(true).build(),
                contentDescription = wffPurchaseHistory.item?.title,
                modifier = Modifier
                    .padding(smallSpace)
                    .fillMaxSize()
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }

        // weight(1f) gives this box all the width the thumbnail leaves over. Because padding comes
        // after weight, the 24dp start inset is taken out of that share.
        Box(
            modifier = Modifier
                .height(itemWidth)
                .weight(1f)
                .padding(start = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The column's own align(Center) overrides the box's TopStart, so the text block sits
            // vertically centred within the itemWidth-tall box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Shown on one line, with an ellipsis if the formatted date is too long.
                Text(
                    text = wffPurchaseHistory.updatedAt.convertDateToLocalTimeZone() ,
                    color = grey600,
                    style = typoTitleSubtitle3(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = wffPurchaseHistory.item?.title ?: "",
                    modifier = Modifier.padding(top = 6.dp),
                    color = grey900,
                    style = typoTitleSubtitle2(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The status is compared with each enum's raw value. Only PAID and REFUNDED
                // produce a label, so any other status leaves this line out and the column is one
                // line shorter.
                if (wffPurchaseHistory.status == WffPurchaseHistory.Status.PAID.value) {
                    Text(
                        text = stringResource(id = R.string.wff_purchase_history_paid),
                        modifier = Modifier.padding(top = 6.dp),
                        color = grey900,
                        style = typoTitleSubtitle2(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                } else if (wffPurchaseHistory.status == WffPurchaseHistory.Status.REFUNDED.value) {
                    // A refunded purchase uses the cancel string and the error colour, which sets
                    // it apart from the paid label.
                    Text(
                        text = stringResource(id = R.string.wff_purchase_history_cancel),
                        modifier = Modifier.padding(top = 6.dp),
                        color = systemError,
                        style = typoTitleSubtitle2(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The "ID" label is always drawn, even when storeOrderId is null and the value
                // beside it is empty.
                Row(
                    modifier = Modifier.padding(top = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "ID",
                        color = grey600,
                        style = typoTitleSubtitle3(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Keeps the same 4dp spacing used for the thumbnail inset between the label
                    // and the order ID.
                    Spacer(modifier = Modifier.width(smallSpace))
                    Text(
                        text = wffPurchaseHistory.storeOrderId ?: "",
                        color = grey400,
                        style = typoTitleSubtitle3(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
