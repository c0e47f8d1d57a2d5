/*
 * Click listener that asks SmartLockUtil for a stored credential. The first callback refreshes
 * HomeActivity's user info view. The second callback and the trailing one both open SignInActivity
 * and log "menu_click_sign_in", so either of those outcomes leads to the same sign-in screen.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.view.View
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.utils.SmartLockUtil

class HomeActivitySetUserInfoViewClosure2x3(private val homeActivity: HomeActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        SmartLockUtil.instance.getCredential(homeActivity,
            {
                homeActivity.setUserInfoView()
            },

            {
                homeActivity.startActivity(Intent(homeActivity, SignInActivity::class.java))
                FBSendEvent.instance.sendEvent("menu_click_sign_in")
            }

        ) {
            homeActivity.startActivity(Intent(homeActivity, SignInActivity::class.java))
            FBSendEvent.instance.sendEvent("menu_click_sign_in")
        }

    }
}
