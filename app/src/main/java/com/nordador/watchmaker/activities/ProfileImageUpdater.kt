/*
 * Loads a picked image through GlideImageUtil for the sign-up profile. When the bitmap arrives, it
 * is stored on SignUpActivity as a single-line Base64 PNG string in thumbnail and isProfileExist
 * is set. A failed load clears both and resets the view. Either outcome shows the confirm menu
 * item, and the view gets the uri as soon as the load is requested.
 */
package com.nordador.watchmaker.activities

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.views.UserProfileView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream

class ProfileImageUpdater(
    private val profileView: UserProfileView,
    private val uri: Uri?,
    private val activity: SignUpActivity
) : Runnable {
    override fun run() {
        // uri must be non-null when run is called, because the !! throws otherwise.
        GlideImageUtil.loadUploadProfileImage(activity.applicationContext, uri!!, object :
            SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                activity.thumbnail = ByteArrayOutputStream().run {
                    resource.compress(Bitmap.CompressFormat.PNG, 100, this)
                    val encode: String? =
                        Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)
                    // Base64.DEFAULT breaks its output into lines, so the newlines are stripped to
                    // keep thumbnail one continuous string.
                    encode?.replace("\\n".toRegex(), "")
                }

                activity.isProfileExist = true
                activity.menuConfirm?.isVisible = true
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                activity.thumbnail = null
                activity.isProfileExist = false

                // 프로필 이미지 초기화
                profileView.setProfileImage(0)

                // 확인버튼 보이기
                activity.menuConfirm?.isVisible = true
            }
        })
        profileView.setProfileImage(uri)
    }
}
