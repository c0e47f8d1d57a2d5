/*
 * Builds the screen in code. A vertical LinearLayout gets one SwitchCompat per notification kind,
 * and each switch starts from the value read from PreferenceUtil. Flipping a switch runs that
 * row's callback. The callback writes one or two preference flags, and for followed users' new
 * faces and the offerwall it also changes the subscription through UserSubscribeUtil or
 * FCMSubscribeUtil. Nothing is saved on leaving; each switch takes effect as it is flipped.
 */
package com.nordador.watchmaker.activities.navigations.appsettings

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.utils.FCMSubscribeUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.UserSubscribeUtil

/**
 * Which push notifications the user receives: one switch per kind, saved in PreferenceUtil and
 * (un)subscribing the matching FCM topics.
 */
class PushNotiSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.activity_push_noti_setting_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val prefs = PreferenceUtil.instance(applicationContext)
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Adds one switch to layout. The saved state is set before the listener is attached, so
        // filling it in does not fire onChange.
        fun row(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
            layout.addView(SwitchCompat(this).apply {
                setText(label)
                isChecked = checked
                setOnCheckedChangeListener { _, isChecked -> onChange(isChecked) }
            })
        }
        row(R.string.push_noti_setting_notice, prefs.isReceivedNotice) { prefs.setReceivedNotice(it) }
        // Comments, likes and follows each keep two flags, and both flags are written with the
        // same value.
        row(R.string.push_noti_setting_comments, prefs.isReceivedComments) {
            prefs.setReceivedComments(it)
            prefs.setReceivedCommentsNoti(it)
        }
        row(R.string.push_noti_setting_likes, prefs.isReceivedLikes) {
            prefs.setReceivedLikes(it)
            prefs.setReceivedLikesNoti(it)
        }
        row(R.string.push_noti_setting_follow, prefs.isReceivedFollow) {
            prefs.setReceivedFollow(it)
            prefs.setReceivedFollowNoti(it)
        }
        row(R.string.push_noti_setting_follow_new_watch, prefs.isReceivedFollowNewWatch) {
            prefs.setReceivedFollowNewWatchNoti(it)
            UserSubscribeUtil.getInstance().subscribeFollowings(applicationContext, it)
        }
        // The preference is saved whether or not an account exists. The FCM offerwall subscription
        // is changed only when the stored account has a userId.
        row(R.string.push_noti_setting_offerwall, prefs.isReceivedOfferwall) { isOn ->
            prefs.setReceivedOfferwallNoti(isOn)
            prefs.getAccount()?.userId?.let { FCMSubscribeUtil.getInstance().setSubscribeOfferwall(isOn, it) }
        }
        setContentView(layout)
    }

    /**
     * The up arrow only closes the screen, since each switch has already saved its state.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
