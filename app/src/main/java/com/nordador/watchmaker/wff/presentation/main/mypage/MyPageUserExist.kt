/*
 * Renders the signed-in user's header row in Compose: a round 72dp avatar loaded asynchronously,
 * then a 72dp-tall box with the nickname at its top and the follower and following counts at its
 * bottom. Everything shown comes from the one MyPageState passed in. Each tappable element logs an
 * analytics event through FBSendEvent before starting an activity, so the event is already sent
 * when the launch runs. The follower and following taps open the same FollowerActivity and differ
 * only in the requestType extra.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.FollowerActivity
import com.nordador.watchmaker.activities.MySettingActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoStyleMypageFollow
import com.nordador.watchmaker.wff.presentation.theme.typoStyleMypageUsername
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import com.nordador.watchmaker.wff.presentation.util.toReadableCount

@Composable
fun MyPageUserExist(
    modifier: Modifier = Modifier,
    state: MyPageState,
) {
    // The context is read here, during composition, because the click lambdas run later outside
    // composable scope and still need it to start activities.
    val context = LocalContext.current
    Row(
        modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The request is not remembered, so it is rebuilt on each recomposition of this Row.
        val request =
            ImageRequest.Builder(context).data(state.myPageInfo.userInfo?.getThumbnail()).crossfade(true)
                .build()

        // The default profile drawable is both placeholder and error image, so a missing or failed
        // thumbnail still shows a picture.
        AsyncImage(
            model = request,
            contentDescription = "Profile",
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
                .noRippleClickable {
                    // The avatar is the entry point to profile editing: the event is logged, then
                    // MySettingActivity starts with no extras.
                    FBSendEvent.instance.sendEvent("mypage_click_edit_profile")
                    context.startActivity(Intent(context, MySettingActivity::class.java))
                },
            placeholder = painterResource(R.drawable.img_profile_default),
            error = painterResource(R.drawable.img_profile_default),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives this box the width left after the 72dp avatar and the 16dp spacer. Its
        // fixed 72dp height matches the avatar, so the nickname and counts can be pinned to its
        // top and bottom edges.
        Box(Modifier.weight(1f).height(72.dp), contentAlignment = Alignment.TopStart) {
            // The nickname sits 5dp below the top in a band at least 32dp tall and is centred
            // vertically in it. A null userInfo or nickname shows an empty string.
            Text(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 5.dp)
                    .fillMaxWidth()
                    .heightIn(min = 32.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically),
                text = state.myPageInfo.userInfo?.nickname ?: "",
                style = typoStyleMypageUsername(),
                color = grey900,
                textAlign = TextAlign.Start,
            )
            // The counts row is pinned to the bottom edge, and weight(1f) on each label splits its
            // width evenly.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label is the localized word, a space, then the count from toReadableCount.
                // When counts or followers is null, only the word and a trailing space remain.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .noRippleClickable {
                            FBSendEvent.instance.sendEvent("mypage_enter_followers")
                            val intent = Intent(context, FollowerActivity::class.java).apply {
                                // The followers tap sends requestType 1 and the followings tap
                                // sends 0. That value is the only difference between the two
                                // launches.
                                putExtra("requestType", 1)
                                putExtra("userId", state.myPageInfo.userInfo?.userId)
                                putExtra("isWff", true)
                            }
                            context.startActivity(intent)
                        },
                    text = stringResource(R.string.activity_user_list_followers)+ " " +(state.myPageInfo.counts?.followers?.toReadableCount() ?: ""),
                    style = typoStyleMypageFollow(),
                    color = grey900,
                    textAlign = TextAlign.Start
                )
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .noRippleClickable {
                            FBSendEvent.instance.sendEvent("mypage_enter_followings")
                            val intent = Intent(context, FollowerActivity::class.java).apply {
                                putExtra("requestType", 0)
                                putExtra("userId", state.myPageInfo.userInfo?.userId)
                                putExtra("isWff", true)
                            }
                            context.startActivity(intent)
                        },
                    text = stringResource(R.string.activity_user_list_followings) + " " + (state.myPageInfo.counts?.followings?.toReadableCount() ?: ""),
                    style = typoStyleMypageFollow(),
                    color = grey900,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}
