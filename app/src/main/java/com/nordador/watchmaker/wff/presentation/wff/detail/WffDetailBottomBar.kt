/*
 * Draws the bottom action bar of a watch-face detail screen from a BaseWffDetailState. The bar
 * holds a favorite toggle with its count, a comments entry with its count and a wide submit
 * button, with an optional banner ad beneath them. The state decides every icon, count and label
 * and whether the ad shows, while taps leave through the two callbacks or launch the comments
 * activity directly. The favorite and submit taps only act when the hosting activity has the
 * expected type, read from composition locals, and otherwise do nothing.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.content.Intent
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
import com.nordador.watchmaker.wff.presentation.theme.systemLikes
import com.nordador.watchmaker.wff.presentation.theme.typoStyleBtn
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle2
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import com.nordador.watchmaker.wff.presentation.wff.comment.WffCommentActivity
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BtnSubmitState

/**
 * Stateless apart from what it reads: it re-renders whenever the caller passes a new state, so
 * favorite or submit changes only show up once the caller updates that state after its callback
 * runs.
 */
@Composable
fun WffDetailBottomBar(
    modifier: Modifier = Modifier,
    state: BaseWffDetailState,
    onClickFavorite: () -> Unit,
    onClickSend: (WffDetailActivity) -> Unit,
) {
    // Used both to launch the comments screen and, after a type check, as the WffDetailActivity
    // handed to onClickSend.
    val context = LocalContext.current
    // May be null when no activity hosts the composition, in which case the favorite click falls
    // through to the empty else branch.
    val activity = LocalActivity.current
    // The 8dp shadow sits on the outer column, so it wraps both the action row and the banner ad
    // below it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row has a fixed 80dp height and vertically centres its children, and each tappable
        // group inside it is 48dp tall to give a comfortable touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(Color.White)
                .padding(horizontal = 12.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .height(48.dp)
                    .noRippleClickable {
                        // Favorite only after the account check succeeds
                        when (activity) {
                            is WffDetailActivity -> activity.checkAccount {
                                // The account check reports its result through this flag, and when
                                // it is false the tap is dropped without calling onClickFavorite.
                                if (it) {
                                    onClickFavorite()
                                }
                            }

                            else -> {}
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = if (state.isFavorite) {
                        painterResource(R.drawable.icn_heart_on)
                    } else {
                        painterResource(R.drawable.icn_heart_off)
                    },
                    contentDescription = "Favorite",
                    tint = if (state.isFavorite) {
                        systemLikes
                    } else {
                        grey900
                    }
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = (state.wffUiModel.count?.favorite ?: 0).toString(),
                    color = grey900,
                    style = typoTitleSubtitle2(),
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Row(
                modifier = Modifier
                    .height(48.dp)
                    .noRippleClickable {
                        // If the author is null, the watchOwnerId extra is stored with a null
                        // value rather than left out.
                        val intent = Intent(context, WffCommentActivity::class.java).apply {
                            putExtra(
                                "watchId",
                                state.wffUiModel.watchId
                            )
                            putExtra(
                                "watchOwnerId",
                                state.wffUiModel.author?.userId
                            )
                        }
                        // Unlike favoriting, opening comments runs no account check, so any user
                        // can reach the comments screen.
                        context.startActivity(intent)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icn_comment),
                    contentDescription = "Comments",
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = (state.wffUiModel.count?.comment ?: 0).toString(),
                    color = grey900,
                    style = typoTitleSubtitle2(),
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) lets the button take all the width left over after the two counters and
            // their spacers. The click does nothing unless the context is a WffDetailActivity.
            Button(
                onClick = { if (context is WffDetailActivity) onClickSend(context) },
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f),
                enabled = state.isEnabled,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = grey900,
                ),
            ) {

                // When the button is disabled it renders with no icon or text.
                if (state.isEnabled) {
                    // Both when blocks are expressions with no else branch, so they must cover
                    // every BtnSubmitState value. Adding a value will not compile until each block
                    // gains a matching branch.
                    val icon = when (state.btnSubmitState) {
                        BtnSubmitState.Send -> painterResource(R.drawable.icn_watch_default)
                        BtnSubmitState.ShowAd -> painterResource(R.drawable.icn_watch_ad)
                        BtnSubmitState.Purchase -> painterResource(R.drawable.icn_shop)
                    }
                    val buttonText = when (state.btnSubmitState) {
                        BtnSubmitState.Send -> stringResource(R.string.term_smart_watch)
                        BtnSubmitState.ShowAd -> stringResource(R.string.watch_detail_btn_watch_ad)
                        BtnSubmitState.Purchase -> {
                            // With no billing product or price, an empty string fills the format
                            // argument, so the label appears without an amount.
                            val price = state.wffUiModel.billingProduct?.formattedPrice
                            stringResource(
                                R.string.wff_detail_btn_submit_purchase,
                                price ?: ""
                            )
                        }
                    }

                    Icon(
                        painter = icon,
                        contentDescription = "Apply",
                        modifier = Modifier.size(24.dp),
                        tint = Color.White
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        buttonText,
                        style = typoStyleBtn(),
                        color = Color.White
                    )
                }
            }
        }
        // The banner sits below the action row at full width and is left out entirely once
        // isAdRemoved is true, which shortens the bar by the ad's height.
        if (!state.isAdRemoved) {
            BannerAd(
                modifier = Modifier.fillMaxWidth(),
                adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            )
        }
    }
}
