/*
 * Renders a full-width, 48dp-high row split into two equal tappable halves. The left half opens
 * the coupon screen and the right half opens purchase history, with a thin divider between them.
 * Each half is a Box that fills the row's height and holds a label at its start and a chevron at
 * its end. Each tap builds an explicit Intent from the composition's Context and starts the
 * activity. No state is kept, so recomposition only redraws the row.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.feature.coupon.CouponMainActivity
import com.nordador.watchmaker.wff.presentation.purchase.history.PurchaseHistoryActivity
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoStyleMypageLabel
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable

@Composable
fun MyPageCouponPurchases(modifier: Modifier = Modifier) {
    // Read once during composition and captured by both click lambdas, which call startActivity on
    // it directly without adding any intent flags.
    val context = LocalContext.current

    // The fixed 48dp height matters because both halves use fillMaxHeight, so their click areas
    // cover the row's full height and Alignment.Top has no visible effect.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both halves use weight(1f), so they share the width left after the divider equally. For
        // example, a 361dp row with a 1dp divider gives each half 180dp.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .noRippleClickable {
                    val intent = Intent(context, CouponMainActivity::class.java)
                    context.startActivity(intent)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The explicit align overrides the Box's TopStart contentAlignment, centring the label
            // vertically with a 12dp start inset.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp),
                text = stringResource(R.string.mypage_label_coupon),
                style = typoStyleMypageLabel(),
                color = grey900,
            )

            // The null contentDescription keeps screen readers off the chevron, leaving the label
            // to describe the tap target.
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp),
                painter = painterResource(id = R.drawable.icn_chevron_right),
                contentDescription = null,
                tint = grey900,
            )
        }
        // Takes its own width before the weighted halves are measured.
        VerticalDivider(
            color = grey100,
        )
        // Mirrors the coupon half exactly, so layout changes must be made in both to keep the
        // halves matching.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .noRippleClickable {
                    val intent = Intent(context, PurchaseHistoryActivity::class.java)
                    context.startActivity(intent)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp),
                text = stringResource(R.string.wff_my_purchases),
                style = typoStyleMypageLabel(),
                color = grey900,
            )

            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp),
                painter = painterResource(id = R.drawable.icn_chevron_right),
                contentDescription = null,
                tint = grey900,
            )
        }
    }
}
