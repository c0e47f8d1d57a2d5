/*
 * Shows a watch face's description as a foldable text block, followed by either an expand button
 * or an image that opens a mail to the designer. Whether the text is folded comes from the
 * caller's state, and expanding is delegated to the toggleDescFold callback. Overflow is measured
 * locally from the text layout and decides which of the two controls appears below. The mail is
 * built only when the image is tapped, from device, app, account and watch face details.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey800
import com.nordador.watchmaker.wff.presentation.theme.typoBodyBody1
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState

@Composable
fun WffDetailDescText(
    modifier: Modifier = Modifier,
    state: BaseWffDetailState,
    toggleDescFold: () -> Unit
) {
    val context = LocalContext.current
    // Written only by onTextLayout, which runs after layout, so the first frame treats the text as
    // not overflowing and recomposes once the measurement arrives.
    var isTextOverflowed by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When folded, the text is capped at 3 lines and hasVisualOverflow reports whether
        // anything was clipped. When unfolded, Integer.MAX_VALUE removes the cap, so the flag
        // becomes false.
        Text(
            text = state.wffUiModel.description ?: "",
            modifier = Modifier,
            color = grey800,
            style = typoBodyBody1(),
            maxLines = if (state.isDescFold) 3 else Integer.MAX_VALUE,
            onTextLayout = { layoutResult ->
                isTextOverflowed = layoutResult.hasVisualOverflow;
            }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The button needs both conditions. Folded text that fits in 3 lines shows the mail image
        // instead. After expanding, the flag turns false and this branch switches to the mail
        // image.
        if (isTextOverflowed && state.isDescFold) {
            Button(
                onClick = toggleDescFold,
                modifier = Modifier
                    .height(32.dp)
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = grey100),
                content = { Text(text = stringResource(id = R.string.wff_detail_desc_fold_btn_text)) }
            )
        } else {
            // A missing author or a null email both become an empty string, which hides the mail
            // image entirely.
            val email = state.wffUiModel.author?.email ?: ""
            if (email.isNotEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.btn_ask),
                    contentDescription = "ask to designer",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .noRippleClickable {
                            // Stays null if the package lookup throws, and is then appended as-is
                            // to the body.
                            var versionName: String? = null
                            try {
                                versionName =
                                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                            } catch (e: PackageManager.NameNotFoundException) {
                            }

                            val deviceModel = Build.MODEL
                            // SDK_INT is the API level, not the release name. For example, API 34
                            // yields "Android 34".
                            val androidVersion = "Android " + Build.VERSION.SDK_INT
                            val authorNickname = state.wffUiModel.author?.nickname ?: ""

                            // The localized title template is filled with the author's nickname,
                            // which is an empty string when the author or nickname is missing.
                            val mailTitle = StringBuilder()
                            mailTitle.append(
                                String.format(
                                    context.getString(R.string.wff_detail_mail_to_author_title),
                                    authorNickname
                                )
                            )

                            val mailBody = StringBuilder()
                            // Device Info
                            mailBody.append("App version : ").append(versionName).append("\n")
                                .append("Device : ").append(deviceModel).append("\n")
                                .append("Device Version : ").append(androidVersion)
                                .append("\n\n")

                            // User name, watch face name
                            val accountInfo = PreferenceUtil.instance(context).account
                            // The user name and watch face name lines are added only when an
                            // account is stored in preferences. Otherwise the body goes straight
                            // from device info to the fixed message.
                            if (accountInfo != null)
                                mailBody.append("User Name : ").append(accountInfo.nickname)
                                    .append("\n")
                                    .append("WatchFace Name : ")
                                    .append(state.wffUiModel.title ?: "").append("\n")

                            // body
                            mailBody.append("\n")
                                .append(context.getString(R.string.wff_detail_mail_to_author_body))
                                .append("\n\n")

                            val intent = Intent(Intent.ACTION_SENDTO).apply {
                                val subject = mailTitle.toString()
                                val body = mailBody.toString()

                                // The subject and body are percent-encoded, so spaces, newlines
                                // and "&" cannot break the mailto query. The email address itself
                                // is inserted without encoding.
                                data = Uri.parse("mailto:${email}?subject=${Uri.encode(subject)}&body=${Uri.encode(body)}")
                            }
                            // ACTION_SENDTO with a mailto URI is offered to apps that handle
                            // mailto, and the chooser makes the user pick one each time rather
                            // than using a default.
                            context.startActivity(
                                Intent.createChooser(
                                    intent,
                                    context.getString(R.string.wff_detail_mail_to_author_intent_chooser_title)
                                ),
                            )
                        }
                )
            }
        }

        // Bottom spacing is added in both branches, including when neither the button nor the
        // image is shown.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
