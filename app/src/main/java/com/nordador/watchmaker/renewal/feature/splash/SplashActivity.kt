/*
 * The launcher. Clears the image caches when remote config says so, loads the required values
 * (kept in RequiredValuesManager, which deep links check to know the app was started), then the
 * server's device list for the connected watches, and moves on: to the deep link it was given,
 * to onboarding the first time, or to the home screen that getHomeActivityClass picks.
 */
package com.nordador.watchmaker.renewal.feature.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchmaker.activities.SchemeLandingActivity
import com.nordador.watchmaker.architectures.livemodels.SplashViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivitySplashBinding
import com.nordador.watchmaker.renewal.feature.onboarding.OnBoardingActivity
import com.nordador.watchmaker.renewal.firebase.RemoteConfigUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.app.getHomeActivityClass
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    private val splashViewModel by lazy { ViewModelProvider(this)[SplashViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)

        val afterRemoteConfig = SplashActivityOnCreateClosure3x2(this)
        RemoteConfigUtil.taskRemoteConfig { remoteConfig ->
            SplashActivityOnCreateClosure3x1(this, lifecycleScope).invoke(remoteConfig)
            afterRemoteConfig()
        }
    }

    /** Earlier installs of other app versions are named nowhere in this code, so there is none to remove. */
    fun checkAndRemoveAndroidWearVersion() {
        SplashActivityCheckAndRemoveAndroidWearVersionClosure(this).invoke()
    }

    fun checkAndRemoveOtherAppVersion() {
        SplashActivityCheckAndRemoveOtherAppVersionInitWeatherClosure(this).invoke()
    }

    fun checkRequiredValues() {
        val finishUnit = { goNext() }
        splashViewModel.requiredValuesLiveData.observe(this) { requiredValues ->
            RequiredValuesManager.getInstance().requiredValues = requiredValues
            SplashActivityCheckRequiredValuesClosure1x1(this, finishUnit).invoke()
        }
        splashViewModel.requestRequiredValues(this)
    }

    /** Refreshes the connected watches' device list; a failure does not stop the start. */
    fun checkValues(finishUnit: () -> Unit) {
        splashViewModel.userDeviceListMutableLiveData.observe(this) { finishUnit() }
        splashViewModel.requestUserDeviceList(this) { finishUnit() }
    }

    private fun goNext() {
        if (isFinishing) return
        val landingUri = intent.getParcelableExtra<Uri>(SchemeLandingActivity.LANDING_URI)
        lifecycleScope.launch {
            val next = when {
                landingUri != null -> Intent(this@SplashActivity, SchemeLandingActivity::class.java)
                    .putExtra(SchemeLandingActivity.LANDING_URI, landingUri)
                PreferenceUtil.instance(this@SplashActivity).isShowOnBoarding() ->
                    Intent(this@SplashActivity, OnBoardingActivity::class.java)
                else -> Intent(this@SplashActivity, getHomeActivityClass(this@SplashActivity))
            }
            startActivity(next)
            finish()
        }
    }
}
