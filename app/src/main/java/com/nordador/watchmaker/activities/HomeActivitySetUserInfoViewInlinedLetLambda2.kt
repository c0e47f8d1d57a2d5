/*
 * Click listener that opens UserWatchListActivity for the given account, passing its userId and
 * nickname as extras, then logs "menu_click_my_info".
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.view.View
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent

class HomeActivitySetUserInfoViewInlinedLetLambda2(val accountModel: AccountModel, val homeActivity: HomeActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(Intent(homeActivity.applicationContext, UserWatchListActivity::class.java)) {
            homeActivity.startActivity(this.apply {
                // The receiving activity must read these exact keys. Note that the "userName" key
                // carries the nickname field.
                putExtra("userId", accountModel.userId)
                putExtra("userName", accountModel.nickname)
            })

            FBSendEvent.instance.sendEvent("menu_click_my_info")
        }
    }
}
