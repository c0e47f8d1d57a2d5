/*
 * Handles taps by requesting storage read and write permissions through PermissionUtil. Only once
 * they are granted does it open the image chooser or, when a profile image already exists, a
 * dialog offering to replace or remove it.
 */
package com.nordador.watchmaker.activities

import android.Manifest
import android.view.View
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.permission.PermissionUtil
import com.nordador.watchmaker.views.UserProfileView

class ProfileClickListener(private val activity: SignUpActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // 저장소 권한
        PermissionUtil.getInstance()
            .setMessage(activity.getString(R.string.msg_permission_storage))
            .setPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onGranted {
                if (activity.isProfileExist) {
                    // The first callback picks a new image. The second removes the current one by
                    // clearing the flag and thumbnail and hiding the img_profile view, so the next
                    // tap goes straight to the chooser.
                    DialogUtil.getInstance().showEditProfileImageDialog(activity, {
                        activity.startImageChooser()
                    }, {
                        //removeProfile
                        activity.isProfileExist = false
                        activity.thumbnail = null

                        val imgProfile = activity.findViewById<UserProfileView>(R.id.img_profile)
                        imgProfile.visibility = View.GONE
                    })
                } else {
                    activity.startImageChooser()
                }
            }
            .checkToPermissions(activity)
    }
}
