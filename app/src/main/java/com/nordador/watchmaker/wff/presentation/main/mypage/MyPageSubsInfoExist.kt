/*
 * Renders the my-page card for a user who has a subscription, using the store and coupon responses
 * held in MyPageState's subsState. The top of the function turns those responses into nullable
 * display strings: a plan name, a period badge, a coupon provider line and a formatted coupon end
 * date. The layout below shows a row only when its string is non-null. Store plan checks take
 * precedence over the coupon path. Tapping anywhere on the card opens InAppSubsActivity, and
 * everything is recomputed from state on each composition.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nordador.watchlib.renewal.utils.removeISOMillis
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.data.coupon.CouponProvider
import com.nordador.watchmaker.renewal.data.coupon.CouponType
import com.nordador.watchmaker.renewal.feature.subscribe.InAppSubsActivity
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey600
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.mint300
import com.nordador.watchmaker.wff.presentation.theme.typoStyleMypageDateSmall
import com.nordador.watchmaker.wff.presentation.theme.typoStyleMypageLabel
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle1
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * When subsState is null, every derived value below is null, so only the header row and the first
 * spacer are drawn.
 */
@Composable
fun MyPageSubsInfoExist(modifier: Modifier = Modifier, state: MyPageState) {
    val context = LocalContext.current

    val storeSubsInfoResponse = state.subsState?.storeSubsInfoResponse
    val couponSubsInfoResponse = state.subsState?.couponSubsInfoResponse

    val coupon = couponSubsInfoResponse?.coupon
    // The provider is found by matching enum constant names exactly against coupon.provider; an
    // unknown or null provider gives null, which hides the provider line.
    val couponProvider = CouponProvider.entries.firstOrNull { it.name == coupon?.provider }
    // The provider's title text is put into the mypage_label_face_period template through
    // String.format, so that template needs one string placeholder.
    val couponProviderStr = couponProvider?.titleResId?.let { titleResId ->
        String.format(stringResource(R.string.mypage_label_face_period), stringResource(titleResId))
    }

    // The result is used later as a string resource id; a null result leaves the coupon plan name
    // empty.
    val couponType = CouponType.getType(coupon?.type)

    // Millis are stripped first because the dateTimeNoMillis parser expects no fractional seconds,
    // and a string it cannot parse throws during composition. Joda returns the parsed time in the
    // default zone, so the printed year.month.day hour:minute is device-local.
    val couponSubsPeriod = couponSubsInfoResponse?.subscribeEndDate?.let { subscribeEndDate ->
        DateTimeFormat.forPattern("yyyy.MM.dd HH:mm")
            .print(ISODateTimeFormat.dateTimeNoMillis().parseDateTime(subscribeEndDate.removeISOMillis()))
    }

    // Branches are checked top to bottom and the first true check wins. A response that reports
    // both a yearly and a monthly Pro plan therefore shows the yearly badge.
    val (subsTypeNameStr, subsPeriodStr) = when {
        storeSubsInfoResponse?.isStoreProYear() == true -> {
            stringResource(R.string.in_app_subs_flik_pass_pro) to
                    stringResource(R.string.mypage_subtitle_subs_year)
        }
        storeSubsInfoResponse?.isStoreProMonth() == true -> {
            stringResource(R.string.in_app_subs_flik_pass_pro) to
                    stringResource(R.string.mypage_subtitle_subs_month)
        }
        storeSubsInfoResponse?.isStorePlusMonth() == true -> {
            stringResource(R.string.in_app_subs_flik_pass_plus) to
                    stringResource(R.string.mypage_subtitle_subs_month)
        }
        storeSubsInfoResponse?.isStoreLiteMonth() == true -> {
            stringResource(R.string.in_app_subs_flik_pass_lite) to
                    stringResource(R.string.mypage_subtitle_subs_month)
        }
        storeSubsInfoResponse?.isStoreAdFreeMonth() == true -> {
            stringResource(R.string.in_app_subs_flik_pass_ad_free) to
                    stringResource(R.string.mypage_subtitle_subs_month)
        }
        // This branch is reached only when no store check matched. Coupon plans get a name but
        // never a period badge.
        couponSubsInfoResponse?.isCouponSubsAny() == true -> {
            couponType?.let { stringResource(it) } to null
        }
        else -> null to null
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 16.dp)
            .wrapContentHeight()
            .noRippleClickable {
                // The whole column, including header and date rows, is the tap target.
                // noRippleClickable gives no press feedback.
                val intent = Intent(context, InAppSubsActivity::class.java)
                intent.putExtra("ver", "wff")
                context.startActivity(intent)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The title sits on the left and the chevron on the right of the same Box; both are
            // vertically centred against each other.
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = stringResource(R.string.in_app_subs_use_title),
                color = grey900,
                style = typoStyleMypageLabel()
            )

            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterEnd),
                painter = painterResource(R.drawable.icn_chevron_right),
                contentDescription = "Subs Info",
                tint = grey900
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The plan row appears only when a name was resolved, from either a store plan or a
        // CouponType resource.
        subsTypeNameStr?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = subsTypeNameStr,
                    color = mint300,
                    style = typoTitleSubtitle1()
                )

                // The badge's background is applied between the two paddings: the 6dp start gap
                // stays outside the grey box, while the 12dp horizontal padding falls inside it.
                subsPeriodStr?.let {
                    Text(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .background(grey100, RoundedCornerShape(4.dp))
                            .padding(horizontal = 12.dp)
                            .align(Alignment.CenterVertically),
                        text = subsPeriodStr,
                        color = grey900,
                        style = typoTitleSubtitle3(),
                    )
                }
            }
        }

        // The provider line is independent of the plan row. A coupon with a known provider but
        // unresolved type still shows this line without a plan name.
        couponProviderStr?.let {
            Text(
                modifier = Modifier.padding(start = 12.dp).wrapContentHeight(),
                text = couponProviderStr,
                color = mint300,
                style = typoTitleSubtitle1()
            )
        }

        // The date row is gated on isCouponSubsAny, not on whether an end date exists. A coupon
        // response without subscribeEndDate still shows the label, with empty text beside it.
        if (couponSubsInfoResponse?.isCouponSubsAny() == true) {
            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = stringResource(R.string.mypage_label_period_coupon_subs),
                    color = grey600,
                    style = typoStyleMypageDateSmall()
                )

                // An empty string keeps the row's layout stable when couponSubsPeriod is null,
                // rather than dropping the Text.
                Text(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .align(Alignment.CenterVertically),
                    text = couponSubsPeriod ?: "",
                    color = grey900,
                    style = typoStyleMypageDateSmall(),
                )
            }
        }
    }
}
