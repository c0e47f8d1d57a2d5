/*
 * Fetches splash-screen startup data through the shared API controller and posts results into two
 * LiveData fields for an observer. Required values are serialized with Gson, hashed, and stamped
 * with that hash before posting. The device-list request is built from saved connected models.
 * Both requests send failures to onErrorHandle, which resets the account and restarts at
 * HomeActivity on a 403, or otherwise shows a network toast.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.requiredvalues.RequiredValuesResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.gson.Gson

import java.math.BigInteger
import java.security.MessageDigest

class SplashViewModel : BaseViewModel() {
    val requiredValuesLiveData = MutableLiveData<RequiredValuesResponse>()
    /**
     * Receives either the API result or a bare Any() when no connected model has a model name, so
     * observers get a value in both cases.
     */
    val userDeviceListMutableLiveData = MutableLiveData<Any>()

    @SuppressLint("CheckResult")
    fun requestRequiredValues(activity: Activity) {
        MrTimeAPIController.instance.requestRequiredValues().subscribe({ response ->
            val md5 = Gson().toJson(response).md5()
            response.setMd5(md5)
            requiredValuesLiveData.value = response
        }, { e ->
            onErrorHandle(activity, e, null)
        })
    }

    @SuppressLint("CheckResult")
    fun requestUserDeviceList(activity: Activity, onError: () -> Unit) {
        val modelList = ArrayList<String>()
        PreferenceUtil.instance(activity).getConnectedModels().forEach {
            // Devices with a null modelName are skipped rather than added.
            modelList.add(it.device.modelName ?: return@forEach)
        }
        if (modelList.size > 0) {
            MrTimeAPIController.instance.requestUserDeviceList(modelList).subscribe({
                userDeviceListMutableLiveData.value = it
            }, { e ->
                onErrorHandle(activity, e, onError)
            })
        } else {
            userDeviceListMutableLiveData.value = Any()
        }
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.instance.onCommonError(error).subscribe({
            // On a 403 the account is reset and the activity is replaced, and onError is not
            // invoked.
            if (it.statusCode == 403) {
                Toast.makeText(activity, R.string.error_account_changed, Toast.LENGTH_SHORT).show()
                PreferenceUtil.instance(activity).setAccount()
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                activity.finish()
            } else {
                Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
                onError?.invoke()
            }
        }, {
            it.printStackTrace()
            Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
        })
    }

    // Hex MD5 digest of the UTF-8 bytes, zero-padded to 32 characters
    private fun String.md5(): String {
        val messageDigest = MessageDigest.getInstance("MD5")
        // Signum 1 reads the digest as unsigned, and padStart restores leading zeros that
        // BigInteger drops.
        return BigInteger(1, messageDigest.digest(this.toByteArray())).toString(16).padStart(32, '0')
    }
}
