/*
 * Draws one watch-face list row: a square thumbnail on the left and an info area on the right with
 * the title and badges, the author nickname and badges, the price, feature icons, and like and
 * comment counts pinned to its bottom-right corner. The thumbnail side and the info-area height
 * both come from the screen width, so the two columns line up. Missing text falls back to an empty
 * string, missing counts to zero, and missing lists draw nothing. Tapping anywhere on the row
 * opens WffDetailActivity for this watch.
 */
package com.nordador.watchmaker.wff.presentation.item.wff

import android.content.Intent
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey400
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoStyleCaption3
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle2
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3Medium
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailActivity

/**
 * WffItemSingleExist 컴포저블 함수
 *
 * [WffListUiModel] 데이터를 기반으로 하나의 Wff 아이템을 표시합니다.
 *
 * @param modifier 아이템을 수정하기 위한 [Modifier] 객체
 * @param wff 표시할 [WffListUiModel] 객체
 */
@Composable
fun WffItemSingleExist(
    modifier: Modifier = Modifier,
    wff: WffListUiModel
) {
    // The same context builds the detail-screen Intent and every Coil ImageRequest below.
    val context = LocalContext.current

    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    // Splits the screen width, less 48dp, into thirds; for example a 360dp screen gives (360 - 48)
    // / 3 = 104dp, which is used as the thumbnail side and as the info-area height.
    val contentWdp = (screenWidthDp - 48.dp) / 3

    // The click handler covers the whole row, and noRippleClickable adds no ripple feedback; the
    // watch id goes into the Intent under the literal key "watchId".
    Row(modifier = modifier.noRippleClickable {
        val intent = Intent(context, WffDetailActivity::class.java)
        intent.putExtra("watchId", wff.watchId)
        context.startActivity(intent)
    }) {
        // 썸네일 이미지
        Box(
            modifier = Modifier
                .size(contentWdp)
                .background(grey100, RoundedCornerShape(8.dp))

        ) {
            // The image sits 4dp inside the grey rounded square and is clipped to a circle; Crop
            // fills that circle without stretching, and crossfade fades the image in once it
            // loads.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(wff.thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = wff.title,
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxSize()
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        // 정보
        Box(
            modifier = Modifier
                .height(contentWdp)
                .weight(1f)
                .padding(start = 24.dp)
        ) {
            // The Column stacks title, nickname, price and features from the top, while the counts
            // Row below is placed separately in the same Box.
            Column(modifier = Modifier.fillMaxWidth()) {
                // 타이틀

                val title = wff.title ?: ""
                Row(modifier = Modifier.padding(top = 4.dp)) {
                    // weight(1f, fill = false) lets a long title shrink and end in an ellipsis so
                    // the badges keep their room, yet does not stretch a short title, so the
                    // badges follow right after the text.
                    Text(
                        text = title,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f, fill = false),
                        color = grey900,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typoTitleSubtitle2()
                    )

                    // A null badge list draws no icons; each badge gets a 4dp spacer before it, so
                    // three badges take 3 × (4 + 14) = 54dp after the title.
                    wff.badge?.forEach {
                        Spacer(Modifier.width(4.dp))
                        // Badge icons are decoded with SvgDecoder; a null entry still makes a 14dp
                        // slot whose request has null data.
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(it?.icon)
                                .decoderFactory(SvgDecoder.Factory())
                                .build(),
                            contentDescription = "Watchface Badge",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .size(14.dp)
                        )
                    }
                }

                // 이름
                val nickname = wff.author?.nickname ?: ""
                // The author line follows the same layout as the title line: the nickname shrinks
                // first and author badges trail it.
                Row(modifier = Modifier.padding(top = 4.dp)) {
                    Text(
                        text = nickname,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f, fill = false),
                        color = grey400,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typoTitleSubtitle3Medium()
                    )

                    // The chain is null-safe at both steps, so a missing author or a missing badge
                    // list draws no author badges.
                    wff.author?.badge?.forEach {
                        Spacer(Modifier.width(4.dp))
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(it?.icon)
                                .decoderFactory(SvgDecoder.Factory())
                                .build(),
                            contentDescription = "Author Badge",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .size(14.dp)
                        )
                    }
                }

                // 가격
                val price = wff.price ?: ""
                // The price string is shown exactly as stored, with no formatting; when it is null
                // an empty Text still takes its 8dp top padding.
                Text(
                    text = price,
                    modifier = Modifier
                        .padding(top = 8.dp),
                    color = grey900,
                    style = typoTitleSubtitle2()
                )

                // 특징
                val features = wff.features
                // spacedBy puts 8dp only between icons; when features is null the Row is empty but
                // keeps its top padding.
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    features?.forEach {
                        // Feature icons have a null contentDescription, so accessibility services
                        // treat them as decorative.
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(it?.icon)
                                .decoderFactory(SvgDecoder.Factory())
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            }

            // BottomEnd places the counts at the bottom-right of the info Box, whose height is
            // contentWdp, so they line up with the thumbnail's bottom edge.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = 4.dp)
            ) {
                // The heart icon is always the outline drawable, whatever the like count.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 좋아요 아이콘
                    Icon(
                        painter = painterResource(R.drawable.icn_heart_off),
                        contentDescription = "Likes",
                        modifier = Modifier.size(16.dp),
                        tint = grey400
                    )

                    // 좋아요 숫자
                    val favoriteCount = wff.count?.favorite ?: 0
                    // A missing count object or favorite value shows as "0" through the elvis
                    // fallback.
                    Text(
                        text = "$favoriteCount",
                        modifier = Modifier.padding(start = 4.dp),
                        color = grey400,
                        style = typoStyleCaption3()
                    )
                }

                // The 8dp start padding separates the comment group from the like group.
                Row(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 댓글 아이콘
                    Icon(
                        painter = painterResource(R.drawable.icn_comment),
                        contentDescription = "Comments",
                        modifier = Modifier.size(16.dp),
                        tint = grey400
                    )

                    // 댓글 숫자
                    val commentCount = wff.count?.comment ?: 0
                    // As with likes, a null count or comment value renders "0".
                    Text(
                        text = "$commentCount",
                        modifier = Modifier.padding(start = 4.dp),
                        color = grey400,
                        style = typoStyleCaption3()
                    )
                }
            }
        }
    }
}
