package com.nordador.watchmaker

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchmaker.activities.SchemeLandingActivity
import com.nordador.watchmaker.architectures.livemodels.SplashViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.renewal.feature.onboarding.OnBoardingActivity
import com.nordador.watchmaker.renewal.firebase.RemoteConfigUtil
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.systems.AndroidMetaDataUtil
import com.nordador.watchmaker.wff.app.getHomeActivityClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The launcher. In order: applies the remote config (a newer image-clear version wipes Glide's
 * caches), has another store's build of the app removed, loads the cached weather, keeps the app
 * config (/api/application-values), loads the required values (/api/required-values) and reports
 * the connected watches (/api/users/me/device), then opens the home screen that getHomeActivityClass picks (the renewal home through the onboarding, the first time).
 */
class SplashActivity : AppCompatActivity() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val splashViewModel: SplashViewModel by lazy { ViewModelProvider(this).get(SplashViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        fetchRemoteConfig(SplashActivityOnCreateClosure3x1(this, scope), SplashActivityOnCreateClosure3x2(this))
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** Hands the fetched remote config to [onConfig], then goes on; without a Firebase app (none configured) it just goes on. */
    private fun fetchRemoteConfig(onConfig: (FirebaseRemoteConfig) -> Unit, onComplete: () -> Unit) {
        if (FirebaseApp.getApps(this).isEmpty()) {
            onComplete()
            return
        }
        RemoteConfigUtil.taskRemoteConfig {
            onConfig(it)
            onComplete()
        }
    }

    /** An earlier Android Wear build of the app would be removed here; this code base names none, so this goes on. */
    internal fun checkAndRemoveAndroidWearVersion() {
        SplashActivityCheckAndRemoveAndroidWearVersionClosure(this).invoke()
    }

    /**
     * Another store's build of this app (the Galaxy Store one, whose package the server names) must
     * go before this one runs; then the weather the watch faces draw is loaded from the files of
     * the last sync, and the required values follow.
     */
    internal fun checkAndRemoveOtherAppVersion() {
        val initWeather = { DrawingResourceUtil.instance.initWeather(applicationContext, SplashActivityCheckAndRemoveOtherAppVersionInitWeatherClosure(this)) }
        if (AndroidMetaDataUtil.isSamsungApps(this)) {
            initWeather()
            return
        }
        MrTimeAPIController.getInstance().requestSamsungAppsPackageName().subscribe({ response ->
            val otherPackage = response.packageName
            if (otherPackage != null && otherPackage != packageName && isInstalled(otherPackage)) {
                uninstallApp(otherPackage)
            } else {
                initWeather()
            }
        }, {
            initWeather()
        })
    }

    /** Asks to uninstall [otherPackage]; refusing closes the app. */
    private fun uninstallApp(otherPackage: String) {
        DialogUtil.getInstance().showMessageDialog(this, getString(R.string.app_name), getString(R.string.msg_remove_other_app_version, otherPackage), {
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$otherPackage")))
            finish()
        }, SplashActivityUninstallAppClosure2(this))
    }

    internal fun checkRequiredValues() {
        val finishUnit = { goHome() }
        splashViewModel.requiredValuesLiveData.observe(this) { requiredValues ->
            RequiredValuesManager.getInstance().requiredValues = requiredValues
            val latestVersionCode = if (AndroidMetaDataUtil.isSamsungApps(this)) requiredValues.versionCodeSamsungApps else requiredValues.versionCodeAndroid
            if (latestVersionCode > versionCode()) {
                // A newer version is out: offer the store, and go on either way
                DialogUtil.getInstance().showMessageDialog(this, getString(R.string.app_name), getString(R.string.msg_new_version_available), {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    SplashActivityCheckRequiredValuesClosure1x1(this, finishUnit).invoke()
                }, SplashActivityCheckRequiredValuesClosure1x2(this, finishUnit))
            } else {
                checkValues(finishUnit)
            }
        }
        loadAppConfig { splashViewModel.requestRequiredValues(this) }
    }

    /** Keeps the server's application values (/api/application-values) as the app config, then goes on, also without them. */
    private fun loadAppConfig(next: () -> Unit) {
        val viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[BaseViewModel::class.java]
        viewModel.configRepository.requestGetAppConfig().subscribe({ response ->
            response.body()?.takeIf { response.isSuccessful }?.let { PreferenceUtil.instance(this).setAppConfig(it) }
            next()
        }, {
            next()
        })
    }

    /** Reports the connected watches' models, then finishes (also when the report fails). */
    internal fun checkValues(finishUnit: () -> Unit) {
        splashViewModel.userDeviceListMutableLiveData.observe(this) { finishUnit() }
        splashViewModel.requestUserDeviceList(this, finishUnit)
    }

    private var isGoingHome = false

    private fun goHome() {
        if (isGoingHome) return
        isGoingHome = true
        lifecycleScope.launch {
            // a deep link that came here before the required values goes on to the home, which hands it back to the router
            val home = getHomeActivityClass(this@SplashActivity)
            // the renewal home is reached through the onboarding until that has been seen
            val next = if (home == HomeActivity::class.java && PreferenceUtil.instance(this@SplashActivity).isShowOnBoarding()) OnBoardingActivity::class.java else home
            startActivity(Intent(this@SplashActivity, next)
                .putExtra(SchemeLandingActivity.LANDING_URI, intent.getParcelableExtra<Uri>(SchemeLandingActivity.LANDING_URI)))
            finish()
        }
    }

    private fun isInstalled(packageName: String): Boolean = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @Suppress("DEPRECATION")
    private fun versionCode(): Int = packageManager.getPackageInfo(packageName, 0).versionCode
}
