/*
 * Saves a fetched account JSON to preferences and reads it back into accountModel. It then
 * requests the EULA agreement state for that account's email. A null value is ignored.
 */
package com.nordador.watchmaker.activities

import androidx.lifecycle.Observer
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.gson.JsonObject

class SignInObserver(private val activity: SignUpActivity) : Observer<JsonObject?> {

    override fun onChanged(jsonObject: JsonObject?) {
        if (jsonObject != null) {
            //  계정 정보 로컬 데이터 업데이트
            PreferenceUtil.instance(activity.applicationContext).setAccount(jsonObject.toString())
            activity.accountModel =
                PreferenceUtil.instance(activity.applicationContext).getAccount()

            val email = activity.accountModel?.email
            if (email != null) {
                activity.signUpViewModel.requestGetEULAAgreed(activity, email
                ) { activity.finishNetwork() }
            } else {
                // Without an email there is nothing to query, so the network step ends here.
                activity.finishNetwork()
            }
        }
    }
}
