/*
 * Draws the bottom bar of the workspace detail screen: a full-width submit button whose icon and
 * label follow the state's BtnSubmitState, with a banner ad beneath it unless ads were removed.
 * Everything shown comes from the passed BaseWffDetailState, so the bar redraws when the caller
 * supplies a new state. Clicks go to onClickSend along with the hosting WorkspaceDetailActivity,
 * and the caller decides what send, ad or purchase means.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.main.ad.BannerAd
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoStyleBtn
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BtnSubmitState

@Composable
fun WorkspaceDetailBottomBar(
    modifier: Modifier = Modifier,
    state: BaseWffDetailState,
    onClickSend: (WorkspaceDetailActivity) -> Unit,
) {
    // The click handler checks this context's type when the button is tapped, and it is the only
    // source of the activity passed to onClickSend.
    val context = LocalContext.current
    val activity = LocalActivity.current

    // The shadow sits on the outer column, so it frames the button row and the banner as one
    // surface.
    Column(
        modifier = modifier
            .fillMaxWidth()

            .shadow(8.dp),  // 그림자 추가
        verticalArrangement = Arrangement.Top,
        horizontalAlignment =  androidx.compose.ui.Alignment.Start
    ) {

        // A fixed 80dp height with vertical centering leaves 16dp above and below the 48dp button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(Color.White) // 배경 추가
                .padding(horizontal = 12.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the button take all the width left after the 12dp horizontal padding
            // on each side.
            Button(
                onClick = {
                    if (context is WorkspaceDetailActivity) {
                        // If the composable is hosted by any other context, the tap is silently
                        // ignored and onClickSend never runs.
                        onClickSend(context)
                    }
                },
                enabled = state.isEnabled,
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = grey900),
                shape = RoundedCornerShape(4.dp),
            ) {
                // When the button is disabled it keeps its size and container color but shows
                // neither icon nor text.
                if (state.isEnabled) {
                    // 버튼 아이콘 설정
                    val iconId = when (state.btnSubmitState) {
                        // Both when expressions cover every BtnSubmitState case, so the icon and
                        // the label always come from the same state.
                        BtnSubmitState.Send -> R.drawable.icn_watch_default
                        BtnSubmitState.ShowAd -> R.drawable.icn_watch_ad
                        BtnSubmitState.Purchase -> R.drawable.icn_shop
                    }

                    // 버튼 텍스트 설정
                    val btnText = when (state.btnSubmitState) {
                        BtnSubmitState.Send -> stringResource(R.string.term_smart_watch)
                        BtnSubmitState.ShowAd -> stringResource(R.string.watch_detail_btn_watch_ad)
                        BtnSubmitState.Purchase -> {
                            // If no billing product is present, an empty string is put in as the
                            // price, so the purchase label still renders without a number.
                            stringResource(
                                R.string.wff_detail_btn_submit_purchase,
                                state.wffUiModel.billingProduct?.formattedPrice ?: ""
                            )
                        }
                    }

                    // 아이콘과 텍스트 출력
                    Icon(
                        painter = painterResource(iconId),
                        contentDescription = "Apply",
                        modifier = Modifier.size(24.dp),
                        tint = Color.White
                    )
                    // This puts an 8dp gap between the 24dp icon and the label.
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = btnText,
                        color = Color.White,
                        style = typoStyleBtn()
                    )
                }

            }
        }

        // The banner is added below the button row only while ads are not removed, so the bar is
        // taller by the banner's height in that case.
        if (state.isAdRemoved.not()) {
            BannerAd(
                modifier = Modifier.fillMaxWidth(),
                adUnitId = "YOUR_AD_UNIT_ID",
            )
        }

    }
}
