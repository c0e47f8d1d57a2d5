/*
 * Signs the user out. The sign-out steps are passed to the sign-out dialog as its callback, and
 * the instance itself serves as the click action for the fragment it holds. The steps reset the
 * stored account, clear motion watch data, zero the photo slot count, return to HomeActivity and
 * show a toast.
 */
package com.nordador.watchmaker.fragments.navigations

import android.content.Intent
import android.widget.Toast
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.HomeActivity
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.motionwatches.consts.MotionWatchConst
import com.nordador.watchmaker.utils.motionwatches.utils.MotionWatchPhotoListUtils

class NavAppSettingFragmentSetOnClickInViewClosure15(private val fragment: NavAppSettingFragment)
    : () -> Unit {
    override fun invoke() {
        DialogUtil.instance.showSignOutDialog(fragment.requireActivity()) {
            // If the fragment has lost its context by the time the callback runs, no step is
            // taken.
            fragment.context?.let {
                PreferenceUtil.instance(it).setAccount()
                MotionWatchPhotoListUtils.instance.clearMotionWatch(it)
                // 나의 사진 슬롯 카운터 초기화
                MotionWatchConst.instance.setMyPhotoSlotCount(0)

                // HomeActivity 위에 쌓인 액티비티들을 정리한다.
                val intent = Intent(it, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                fragment.startActivity(intent)
                Toast.makeText(it, R.string.msg_sign_out, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
