/*
 * Base activity that binds to SendingWatchService while started, shows a device-not-found dialog
 * when a local broadcast asks for it, and owns one progress dialog. It also runs the daily
 * check-in, in-app messages, watch sending and billing for the screens that extend it. The sending
 * methods read the main device from PreferenceUtil, copy the WatchModel through Gson keeping only
 * @Expose fields, and call initV2Model at that device's resolution. Each billing method installs a
 * fresh billingCallback and then calls initViewModel on the lazily built billingViewModel.
 */
package com.nordador.watchmaker.bases

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import android.transition.Explode
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nordador.watchlib.analytics.GoogleAnalyticsController
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.renewal.data.inappmessage.InAppMessageResponse
import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.admob.BannerAdController
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.models.SendingMotionWatchModel
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.renewal.feature.base.BaseSignInActivity
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.renewal.feature.inappmessage.InAppMessageViewModel
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.renewal.feature.setting.SelectWatchOsActivity
import com.nordador.watchmaker.SplashActivity
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.permission.PermissionUtil
import com.nordador.watchmaker.views.LottieProgressBar
import com.nordador.watchmaker.wear.listeners.OnWearUtilListener
import com.nordador.watchmaker.wear.services.SendingWatchService
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Locale

/**
 * Subclasses hook in through onReadyService, onUpdatedAccount and onGetUserPoint, and get the
 * service, progress, sending and billing helpers below.
 */
open class BaseActivity : BaseSignInActivity() {

    /**
     * Built in onCreate as non-cancelable. Every show and hide below goes through this single
     * instance, and onDestroy dismisses it if it is still showing.
     */
    private lateinit var lottieProgressBar: LottieProgressBar

    /**
     * Set in onServiceConnected. Until then, every wrapper below that calls it through ?. silently
     * does nothing.
     */
    @JvmField
    internal var mService: SendingWatchService? = null

    /**
     * True after the service connects; false again on disconnect or when onStop unbinds.
     */
    private var mBound = false

    /**
     * Holds bindService's result from onStart, so onStop calls unbindService only for a bind that
     * was accepted. Unbinding a connection that was never bound throws IllegalArgumentException.
     */
    private var isBindRequested = false

    // Facebook sign-in results come back through onActivityResult into this manager.
    private val facebookCallbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Exposes the same manager that onActivityResult feeds, so callers registering Facebook
     * callbacks receive those results.
     */
    fun getCallbackManager(): CallbackManager = facebookCallbackManager

    /**
     * lateinit and assigned in onCreate, so onStart and onStop rely on onCreate having run first.
     */
    private lateinit var mConnection: ServiceConnection

    /**
     * Registered in onResume and unregistered in onPause, so only a resumed activity reacts to the
     * broadcast.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Built on the first ACTION_ERROR_DO_NOT_EXISTED_CONNECTABLE_DEVICE broadcast, then reused for
     * later ones. It cannot be cancelled by back or an outside touch; the positive button and the
     * optional close icon only dismiss it, and the negative button also opens
     * SelectWatchOsActivity.
     */
    private val notFoundDialog: AlertDialog by lazy {
        val view = this@BaseActivity.layoutInflater
            .inflate(R.layout.dialog_select_device_not_found, this@BaseActivity.findViewById<ViewGroup>(android.R.id.content)?.rootView as ViewGroup, false)
        view.run {
            findViewById<AppCompatTextView>(R.id.txt_title).apply {
                this.text = this@BaseActivity.getString(R.string.dialog_set_watch_fail_title)
            }
            findViewById<AppCompatTextView>(R.id.txt_content).apply {
                this.text = this@BaseActivity.getString(R.string.dialog_set_watch_fail_content)
            }

            val btnPositive = findViewById<AppCompatTextView>(R.id.btn_positive).apply {
                // Locale.ENGLISH keeps the upper-casing independent of the device locale; under a
                // Turkish locale, "i" would otherwise become a dotted capital.
                this.text = this@BaseActivity.getString(R.string.dialog_set_watch_fail_ok).uppercase(Locale.ENGLISH)
            }

            val btnNegative = findViewById<AppCompatTextView>(R.id.btn_negative).apply {
                this.text = this@BaseActivity.getString(R.string.dialog_set_watch_fail_find_watch).uppercase(Locale.ENGLISH)
            }
            // Created before the click listeners are set so that each listener can capture and
            // dismiss this dialog.
            val dialog = MaterialAlertDialogBuilder(this@BaseActivity, R.style.CommonMaterialAlertDialog)
                .setView(this)
                .setCancelable(false)
                .create()

            btnNegative.setOnClickListener {
                dialog.dismiss()
                // Goes through the overridden startActivity, so the launch is skipped if another
                // start is already pending.
                this@BaseActivity.startActivity(Intent(this@BaseActivity, SelectWatchOsActivity::class.java))
            }

            btnPositive.setOnClickListener {
                dialog.dismiss()
            }

            findViewById<AppCompatImageView>(R.id.btn_close)?.apply {
                this.setOnClickListener {
                    dialog.dismiss()
                }
            }

            // The value of run, and so of the lazy property, is the dialog rather than the view.
            dialog
        }
    }

    /**
     * Created and observed on first use, that is, the first requestGetInAppMessage* call. The
     * observer is bound to this activity's lifecycle, so it stops delivering once the activity is
     * destroyed.
     */
    private val inAppMessageViewModel: InAppMessageViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(InAppMessageViewModel::class.java)
            .apply {
                this.getInAppMessageLiveData().observe(
                    this@BaseActivity,
                    BaseActivitySamAndroidxLifecycleObserverClosure0(BaseActivityInAppMessageViewModelClosure2x1x1(this@BaseActivity))
                )
            }
    }

    /**
     * First access creates the view model and attaches all eight observers exactly once; later
     * billing calls reuse them and only swap billingCallback. Each observer's handler is given
     * this activity.
     */
    val billingViewModel: BillingViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(BillingViewModel::class.java)
            .apply {
                this.initLiveData.observe(
                    this@BaseActivity,
                    BaseActivitySamAndroidxLifecycleObserverClosure0(BaseActivityBillingViewModelClosure2x1x1(this@BaseActivity))
                )
                this.productListLiveData.observe(
                    this@BaseActivity,
                    BaseActivitySamAndroidxLifecycleObserverClosure0(BaseActivityBillingViewModelClosure2x1x2(this@BaseActivity))
                )
                this.purchaseSuccessProductIdLiveData.observe(
                    this@BaseActivity,
                    BaseActivitySamAndroidxLifecycleObserverClosure0(BaseActivityBillingViewModelClosure2x1x3(this@BaseActivity))
                )
                this.purchaseSuccessRandomPackLiveData.observe(
                    this@BaseActivity,
                    BaseActivitySamAndroidxLifecycleObserverClosure0(BaseActivityBillingViewModelClosure2x1x4(this@BaseActivity))
                )
                this.purchaseFailLibLiveData.observe(
                    this@BaseActivity,
                    BaseActivitySamAndroidxLifecycleObserverClosure0(BaseActivityBillingViewModelClosure2x1x5(this@BaseActivity))
                )
                this.purchaseFailBackendLiveData.observe(
                    this@BaseActivity,
                    BaseActivitySamAndroidxLifecycleObserverClosure0(BaseActivityBillingViewModelClosure2x1x6(this@BaseActivity))
                )
                this.checkOutstandingPaymentResultLiveData.observe(
                    this@BaseActivity,
                    BaseActivitySamAndroidxLifecycleObserverClosure0(BaseActivityBillingViewModelClosure2x1x7(this@BaseActivity))
                )
                this.subscriptionStateLiveData.observe(
                    this@BaseActivity,
                    BaseActivitySamAndroidxLifecycleObserverClosure0(BaseActivityBillingViewModelClosure2x1x8(this@BaseActivity))
                )
            }
    }

    /**
     * Blocks repeated launches between a start and the next onResume. Two quick taps on a button
     * start the screen once, because the second start call finds this flag true and returns.
     */
    private var isRunningActivity: Boolean = false

    /**
     * Replaced wholesale by each billing method below, so only the most recent request's handlers
     * are kept here.
     */
    internal var billingCallback: BillingViewModel.LiveDataCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fades in on open; finish applies the same pair on close.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        // The exception is swallowed so a screen that rejects a fixed orientation still opens.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) {

        }

        this.mConnection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
                service?.let {
                    // The binder is cast to SendingWatchService.LocalBinder, and the service's
                    // completion hook is pointed at onCompleteSendWatchFace, which hides the
                    // progress after a send.
                    this@BaseActivity.mService = (it as SendingWatchService.LocalBinder).getService()?.apply {
                        this.onCompleteSendWatchFace = this@BaseActivity.onCompleteSendWatchFace
                    }
                    this@BaseActivity.mBound = true

                    // Called only after mService is set, so subclasses can use the service here.
                    this@BaseActivity.onReadyService()
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                this@BaseActivity.mBound = false
            }
        }

        this.broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null) {
                    return
                }
                when (intent.action) {
                    ACTION_ERROR_DO_NOT_EXISTED_CONNECTABLE_DEVICE -> {
                        this@BaseActivity.notFoundDialog.show()
                    }
                }
            }
        }

        // Created in onCreate before any code path can show progress, since showWaitProgress needs
        // it.
        this.lottieProgressBar = LottieProgressBar(this@BaseActivity).apply { this.setCancelable(false) }

        // Runs on every onCreate; checkIn itself decides whether a request is needed.
        this.checkIn()
        GoogleAnalyticsController.getInstance().setScreenName(this::class.java.simpleName)

        // When restored from a saved state, restart the app from the splash screen
        if (savedInstanceState != null) {
            // finish is called before the restart, so this restored instance does not stay in the
            // back stack. NEW_TASK plus CLEAR_TASK then leaves the splash screen as the only
            // activity in the task.
            this.finish()
            val intent = Intent(this@BaseActivity, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // isRunningActivity is still false during onCreate, so the guarded startActivity lets
            // this launch through.
            this@BaseActivity.startActivity(intent)
        }
    }

    /**
     * Overridden so every finish, not only the one after onCreate, uses the fade pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onResume() {
        // Cleared before super.onResume, which re-opens launching once the user is back on this
        // screen.
        this.isRunningActivity = false

        super.onResume()
        // The filter holds only the not-found action, so no other broadcasts reach the receiver.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(this.broadcastReceiver, IntentFilter().apply {
            this.addAction(ACTION_ERROR_DO_NOT_EXISTED_CONNECTABLE_DEVICE)
        })
    }

    override fun onStart() {
        super.onStart()

        // Binding follows onStart and unbinding follows onStop, so the service connection exists
        // only while the activity is visible. BIND_AUTO_CREATE starts the service if it is not
        // running.
        Intent(applicationContext, SendingWatchService::class.java).apply {
            this@BaseActivity.isBindRequested = bindService(this, this@BaseActivity.mConnection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(this.broadcastReceiver)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        if (this.isBindRequested) {
            unbindService(this.mConnection)
            this.isBindRequested = false
            this.mBound = false
        }
    }

    override fun onDestroy() {
        // The Explode exit transition is set before super.onDestroy.
        window.exitTransition = Explode()
        super.onDestroy()
        // The progress dialog is dismissed so a dialog still showing does not outlive its window.
        if (this.lottieProgressBar.isShowing) this.lottieProgressBar.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the Facebook manager, whatever the request code.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // onUpdatedAccount runs only when sign-in returns RESULT_OK; a cancelled or failed
            // sign-in does nothing here.
            REQUEST_CODE_SIGN_IN -> {
                if (resultCode == Activity.RESULT_OK) {
                    this.onUpdatedAccount()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PermissionUtil.REQUEST_CODE -> {
                // Called for every result of PermissionUtil.REQUEST_CODE with only the permission
                // names; grantResults are not passed on.
                PermissionUtil.getInstance().deniedPermissionSettings(this@BaseActivity, permissions)
            }
        }
    }

    /**
     * All four start overrides share this guard: they return without launching while a start is
     * pending, and set the flag only after super has launched.
     */
    override fun startActivity(intent: Intent?) {
        if (this.isRunningActivity) {
            return
        }

        super.startActivity(intent)
        this.isRunningActivity = true
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        if (this.isRunningActivity) {
            return
        }

        super.startActivity(intent, options)
        this.isRunningActivity = true
    }

    /**
     * If the guard drops this call, no onActivityResult will arrive for requestCode.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (this.isRunningActivity) {
            return
        }

        super.startActivityForResult(intent, requestCode)
        this.isRunningActivity = true
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        if (this.isRunningActivity) {
            return
        }

        super.startActivityForResult(intent, requestCode, options)
        this.isRunningActivity = true
    }

    /**
     * Read from PreferenceUtil on every call, so the flag follows the stored value with no caching
     * here.
     */
    fun isRemovedAds(): Boolean {
        return PreferenceUtil.instance(applicationContext).isRemoveAd()
    }

    fun isRewardRemoveAds(): Boolean {
        return PreferenceUtil.instance(applicationContext).isRewardRemoveAd()
    }

    /** A subscriber: no ads, and faces are sent without buying them. */
    fun isVIP(): Boolean = PreferenceUtil.instance(applicationContext).getSubsStateFace().isSubsAny()

    /** A subscriber to the original (premium) faces, which are sent without buying them. */
    fun isUnlimited(): Boolean = PreferenceUtil.instance(applicationContext).getSubsStateFace().isOriginal()

    /**
     * Returns the stored subscription state that isVIP and isUnlimited also read.
     */
    fun isSubscription(): SubsState? {
        return PreferenceUtil.instance(applicationContext).getSubsStateFace()
    }

    fun showWaitProgress() {
        // Any visible progress is closed first, so the dialog reopens with the default message.
        if (this.lottieProgressBar.isShowing) this.hideWaitProgress()

        this.lottieProgressBar.apply {
            setProgressMessage(R.string.msg_please_wait)
            show()
        }
    }

    fun showWaitProgress(resId: Int) {
        // Uses the String overload with isCanceled left at true.
        this.showWaitProgress(this.getString(resId))
    }

    fun showWaitProgress(message: String, isCanceled: Boolean = true) {
        // With isCanceled false, a dialog already showing is not dismissed; only its message is
        // replaced before show.
        if (this.lottieProgressBar.isShowing && isCanceled) this.hideWaitProgress()
        this.lottieProgressBar.apply {
            setProgressMessage(message)
            // Exceptions from show are printed and ignored, so callers are never interrupted by a
            // failed display.
            try {
                show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun hideWaitProgress() {
        this.lottieProgressBar.dismiss()
    }

    /**
     * The Boolean result is ignored: the progress hides whether the send succeeded or failed.
     */
    private val onCompleteSendWatchFace: (Boolean) -> Unit = {
        this.hideWaitProgress()
    }

    /**
     * Hook called once the service is bound and mService is set; empty by default.
     */
    protected open fun onReadyService() {

    }

    /**
     * Hook called after sign-in returns RESULT_OK; empty by default.
     */
    protected open fun onUpdatedAccount() {

    }

    /**
     * A null listener, or a service that is not yet connected, makes this do nothing.
     */
    fun addOnWearUtilListener(onWearUtilListener: OnWearUtilListener?) {
        if (onWearUtilListener == null) {
            return
        }
        this.mService?.addOnWearUtilListener(onWearUtilListener)
    }

    fun removeOnWearUtilListener(onWearUtilListener: OnWearUtilListener?) {
        if (onWearUtilListener == null) {
            return
        }
        this.mService?.removeOnWearUtilListener(onWearUtilListener)
    }

    /**
     * Returns false when the registered device's model is not supported. Otherwise it compares
     * shapes, so the watch's model and the registered model must give the same getDeviceShape
     * value.
     */
    private fun isMatchedTarget(connectionModel: ConnectionModel, watchModel: WatchModel): Boolean {
        val targetDevices = RequiredValuesManager.getInstance().targetDevices

        val registeredConnectionModelNameForDebug = connectionModel.device.modelName
        val currentWatchModelNameForDebug = watchModel.device.modelName

        if (!targetDevices.isSupportDevice(registeredConnectionModelNameForDebug)) {
            return false
        }
        return targetDevices.getDeviceShape(currentWatchModelNameForDebug) == targetDevices.getDeviceShape(registeredConnectionModelNameForDebug)
    }

    /**
     * Results come back through the listener. Nothing is requested when the listener is null or
     * the service is not yet bound.
     */
    fun getTizenDeviceList(listener: OnWearUtilListener?) {
        if (listener == null) {
            return
        }
        this.mService?.getTizenDeviceList(listener)
    }

    fun getAndroidDeviceList(listener: OnWearUtilListener?) {
        if (listener == null) {
            return
        }
        this.mService?.getAndroidDeviceList(listener)
    }

    /**
     * Nothing is requested until the service is bound; no error is reported in that case.
     */
    fun requestTizenWatchInfo(connectionId: String) {
        this.mService?.requestTizenWatchInfo(connectionId)
    }

    fun requestAndroidWatchInfo(connectionId: String) {
        this.mService?.requestAndroidWatchInfo(connectionId)
    }

    /**
     * Inside the checkAccount callback, a missing main device opens SelectWatchOsActivity instead
     * of invoking onSendingWatchFace.
     */
    fun prepareSendingWatchface(onSendingWatchFace: () -> Unit) {
        PreferenceUtil.instance(applicationContext).checkAccount(this@BaseActivity) {
            if (PreferenceUtil.instance(applicationContext).getMainDevice() == null) {
                this@BaseActivity.startActivity(Intent(applicationContext, SelectWatchOsActivity::class.java))
                return@checkAccount
            }
            onSendingWatchFace.invoke()
        }
    }

    /**
     * Without a main device this returns silently. Unlike prepareSendingWatchface, it does no
     * account check, so callers are expected to have gone through that first.
     */
    fun sendWatchface(watchModel: WatchModel, onSuccess: () -> Unit) {
        val connectionModel = PreferenceUtil.instance(applicationContext).getMainDevice() ?: return

        // Sends a copy of the watch model that only keeps @Expose fields
        fun sendWatchToService() {
            // The Gson round trip produces a separate WatchModel holding only @Expose fields; the
            // caller's watchModel is not what gets initialised.
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val watchModelCopy = gson.fromJson(gson.toJson(watchModel), WatchModel::class.java)
            // The main device's width and height are passed as floats; the shown success handler
            // receives the copy and onSuccess.
            watchModelCopy.initV2Model(
                this@BaseActivity.applicationContext,
                connectionModel.resolution.width.toFloat(),
                connectionModel.resolution.height.toFloat(),
                BaseActivitySendWatchfaceSendWatchToServiceClosure(this@BaseActivity, watchModelCopy, onSuccess),
                BaseActivitySendWatchfaceSendWatchToServiceClosure2
            )
        }

        sendWatchToService()
    }

    /**
     * Returns silently if either model is missing or there is no main device.
     */
    fun sendMotionWatch(sendingMotionWatchModel: SendingMotionWatchModel, onSuccess: () -> Unit) {
        val watchModel = sendingMotionWatchModel.watchModel ?: return
        val templateWatchModel = sendingMotionWatchModel.templateWatchModel ?: return

        val connectionModel = PreferenceUtil.instance(applicationContext).getMainDevice() ?: return

        // Sends copies of the watch and template models that only keep @Expose fields
        fun sendMotionWatchToService() {
            val resolution = connectionModel.resolution

            val sendingWatchModel = SendingMotionWatchModel()

            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            // Both models are copied the same way, keeping only @Expose fields.
            val watchModelCopy = gson.fromJson(gson.toJson(watchModel), WatchModel::class.java)

            sendingWatchModel.watchModel = watchModelCopy

            val gsonForTemplateModel = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val templateWatchModelCopy = gsonForTemplateModel.fromJson(gsonForTemplateModel.toJson(templateWatchModel), WatchModel::class.java)

            sendingWatchModel.templateWatchModel = templateWatchModelCopy

            // Only the template copy goes through initV2Model here; the watch copy travels inside
            // sendingWatchModel to the success handler.
            sendingWatchModel.templateWatchModel?.initV2Model(
                this@BaseActivity.applicationContext,
                resolution.width.toFloat(),
                connectionModel.resolution.height.toFloat(),
                BaseActivitySendMotionWatchSendMotionWatchToServiceClosure(this@BaseActivity, sendingWatchModel, onSuccess),
                BaseActivitySendMotionWatchSendMotionWatchToServiceClosure2
            )
        }

        sendMotionWatchToService()
    }

    /**
     * Checks the account and main device like prepareSendingWatchface, then copies and initialises
     * the model. The sell id and sell model are handed to the success handler.
     */
    fun sendPremiumWatch(watchModel: WatchModel, watchSellId: String, watchSellModel: WatchSellModel?) {
        PreferenceUtil.instance(applicationContext).checkAccount(this@BaseActivity) {
            val connectionModel = PreferenceUtil.instance(applicationContext).getMainDevice()
            if (connectionModel == null) {
                this@BaseActivity.startActivity(Intent(this@BaseActivity, SelectWatchOsActivity::class.java))
                return@checkAccount
            }

            // Sends a copy of the watch model that only keeps @Expose fields
            fun sendPremiumWatchToService() {
                val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                val watchModelCopy = gson.fromJson(gson.toJson(watchModel), WatchModel::class.java)
                watchModelCopy.initV2Model(
                    this@BaseActivity.applicationContext,
                    connectionModel.resolution.width.toFloat(),
                    connectionModel.resolution.height.toFloat(),
                    BaseActivitySendPremiumWatchSendPremiumWatchToServiceClosure1x1(this@BaseActivity, watchModelCopy, watchSellId, watchSellModel),
                    BaseActivitySendPremiumWatchSendPremiumWatchToServiceClosure1x2
                )
            }

            sendPremiumWatchToService()
        }
    }

    /**
     * After the account check, a missing main device opens SelectWatchOsActivity. If the service
     * is not bound, neither onSuccess nor onFail is called.
     */
    fun sendWatchSetting(watchSettingModel: WatchSettingModel, onSuccess: () -> Unit, onFail: () -> Unit) {
        PreferenceUtil.instance(applicationContext).checkAccount(this@BaseActivity) {
            val connectionModel = PreferenceUtil.instance(applicationContext).getMainDevice()
            if (connectionModel == null) {
                startActivity(Intent(applicationContext, SelectWatchOsActivity::class.java))
                return@checkAccount
            }
            this@BaseActivity.mService?.sendWatchSetting(watchSettingModel, onSuccess, onFail)
        }
    }

    /**
     * Does nothing without a stored account. A failed request is passed to onCommonError, and its
     * result goes to the shown handlers.
     */
    protected fun getUserCurrentPoint() {
        val account = PreferenceUtil.instance(applicationContext).getAccount() ?: return
        MrTimeAPIController.getInstance().requestGetUserPoint().subscribe(
            BaseActivityGetUserCurrentPointClosure(account, this@BaseActivity),
            { e ->
                MrTimeAPIController.getInstance().onCommonError(e).subscribe(
                    BaseActivityGetUserCurrentPointClosure2x1(this@BaseActivity),
                    BaseActivityGetUserCurrentPointClosure2x2
                )
            }
        )
    }

    /**
     * Reads the stored account, sets its amount to total, and saves it back. Subclasses can extend
     * this.
     */
    internal open fun onGetUserPoint(total: Int): kotlin.Unit {
        PreferenceUtil.instance(applicationContext).setAccount(
            PreferenceUtil.instance(applicationContext).getAccount()?.apply {
                this.amount = total
            }
        )
    }

    private fun handleOutstandingPurchase(onOutstandingTaskCompleted: (() -> Unit)?) {
        // onOutstandingTaskCompleted runs only when OK is pressed.
        AlertDialog.Builder(applicationContext)
            .setTitle(R.string.app_name)
            .setMessage(R.string.msg_exist_outstanding_purchase)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onOutstandingTaskCompleted?.invoke()
            }
            .create()
            .show()
    }

    fun clearImageCache(onClear: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            // The shown block runs on Dispatchers.Default, and the coroutine waits for it before
            // going on. Glide's memory cache is then cleared back on the main thread, and only
            // after both steps is onClear called.
            withContext(CoroutineScope(Dispatchers.Default).coroutineContext, BaseActivityClearImageCacheClosure1x1(this@BaseActivity))
            Glide.get(applicationContext)
                .clearMemory()
            onClear.invoke()
        }
    }

    /**
     * Same flow as BaseViewModel.commonError403. On confirm, the stored account is reset with
     * setAccount(), and unless this is already HomeActivity, HomeActivity is opened with
     * CLEAR_TOP.
     */
    internal fun commonError403() {
        DialogUtil.getInstance().showMessageDialog(this@BaseActivity, getString(R.string.app_name), getString(R.string.error_account_changed), {
            PreferenceUtil.instance(applicationContext).setAccount()
            if (this !is HomeActivity) {
                val intent = Intent(applicationContext, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        })
    }

    private fun checkIn() {
        // Only signed-in users check in.
        if (PreferenceUtil.instance(applicationContext).getAccount() == null) {
            return
        }
        // A null timestamp is treated as empty, meaning there has been no check-in yet.
        val attentionTimeStamp = PreferenceUtil.instance(applicationContext).getAttentionTimeStamp() ?: ""
        if (attentionTimeStamp.isEmpty()) {
            MrTimeAPIController.getInstance().requestCheckIn().subscribe(
                {
                    // The timestamp, as epoch milliseconds in a string, is saved only on success,
                    // so a failed check-in is retried on the next onCreate.
                    PreferenceUtil.instance(applicationContext).setAttentionTimeStamp(Calendar.getInstance().timeInMillis.toString())
                },
                BaseActivityCheckInClosure4
            )
            return
        }
        // Check in again only when the last check-in was on another day
        val lastCheckIn = Calendar.getInstance()
        lastCheckIn.timeInMillis = attentionTimeStamp.toLong()
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH starts at 0, hence
        // the +1 on both sides.
        val year = lastCheckIn[1]
        val month = lastCheckIn[2] + 1
        val day = lastCheckIn[5]
        val today = Calendar.getInstance()
        // Both dates use the device's default time zone. A check-in at 23:59 followed by a launch
        // at 00:01 differs in the day field, so a new request is sent.
        if (("" + year + "-" + month + "-" + day) != "" + today[1] + "-" + (today[2] + 1) + "-" + today[5]) {
            MrTimeAPIController.getInstance().requestCheckIn().subscribe(
                {
                    PreferenceUtil.instance(applicationContext).setAttentionTimeStamp(Calendar.getInstance().timeInMillis.toString())
                },
                BaseActivityCheckInClosure2
            )
        }
    }

    /**
     * The first of these calls builds inAppMessageViewModel and attaches its observer.
     */
    fun requestGetInAppMessage(requestType: String, action: String) {
        this.inAppMessageViewModel.requestGetInAppMessage(requestType, action)
    }

    fun requestGetInAppMessageForInterstitial(action: String, onCompleted: () -> Unit) {
        this.inAppMessageViewModel.requestGetInAppMessageForInterstitial(action, onCompleted)
    }

    fun requestGetInAppMessageForMission(action: String) {
        this.inAppMessageViewModel.requestGetInAppMessageForMission(action)
    }

    fun showInAppMessage(inAppMessage: InAppMessageResponse) {
        val isDisplay = inAppMessage.showPopup
        // Only showPopup == true shows anything; null or false returns here.
        if (isDisplay != true) {
            return
        }
        // A banner is built only when ads are not removed and both adType and adId are present;
        // otherwise the dialog has no ad.
        val adView: AdView? = if (!isRemovedAds() && inAppMessage.adData != null && inAppMessage.adData?.adType != null && inAppMessage.adData?.adId != null) {
            BannerAdController.getInstance().initAdMobByFrame(this, inAppMessage.adData?.adType!!, inAppMessage.adData?.adId!!, null, null, false)
        } else {
            null
        }

        // The view event is sent before the dialog is shown, once per displayed message.
        FBSendEvent.getInstance().sendEvent("in_app_message_view")

        CommonDialog.showBasicDialog(
            this,
            CommonDialogItem().apply {
                if (adView != null) {
                    // isRemoveAds is set only together with an ad; without one, the item keeps its
                    // default.
                    this.adView = adView
                    this.isRemoveAds = isRemovedAds()
                }

                imageUrl = inAppMessage.imageUrl
                title = inAppMessage.title
                message = inAppMessage.message
                positiveButtonText = inAppMessage.positiveButtonText
                positiveButtonOnClick = BaseActivityShowInAppMessageClosure1x2(inAppMessage, this@BaseActivity)
                negativeButtonText = inAppMessage.negativeButtonText
                negativeButtonOnClick = BaseActivityShowInAppMessageClosure1x3
            }
        )
    }

    /**
     * The callback is replaced before initViewModel, so handlers from any earlier billing request
     * are dropped. The init handler receives the models and skuType, and onGetBillingModelList
     * receives the product list.
     */
    fun getBillingModelList(availableInAppModels: List<AvailableInAppModel>, skuType: String, onGetBillingModelList: ((productList: List<BillingModel>) -> Unit)? = null) {
        this.billingViewModel.also { viewModel ->
            this.billingCallback = BillingViewModel.LiveDataCallbacks().apply {
                this.onInit = BaseActivityGetBillingModelListClosure1x1x1(viewModel, availableInAppModels, skuType)
                this.onProductList = BaseActivityGetBillingModelListClosure1x1x2(onGetBillingModelList)
            }
            viewModel.initViewModel()
        }
    }

    /**
     * After init, the shown handlers look up the product and start the purchase. Success, a
     * library failure code, or a backend error type each reach the matching optional callback.
     */
    fun requestPurchase(availableInAppModel: AvailableInAppModel, skuType: String, onPurchaseSuccessProductId: ((productIdMap: Map<String, String>) -> Unit)? = null, onPurchaseFailLib: ((responseCode: Int) -> Unit)? = null, onPurchaseFailBackend: ((errorType: String?) -> Unit)? = null) {
        this.billingViewModel.also { viewModel ->
            this.billingCallback = BillingViewModel.LiveDataCallbacks().apply {
                this.onInit = BaseActivityRequestPurchaseClosure2x1x1(viewModel, availableInAppModel, skuType)
                this.onProductList = BaseActivityRequestPurchaseClosure2x1x2(viewModel, this@BaseActivity)
                this.onPurchaseSuccessProductId = BaseActivityRequestPurchaseClosure2x1x3(onPurchaseSuccessProductId)
                this.onPurchaseFailLib = BaseActivityRequestPurchaseClosure2x1x4(onPurchaseFailLib)
                this.onPurchaseFailBackend = BaseActivityRequestPurchaseClosure2x1x5(onPurchaseFailBackend)
            }

            viewModel.initViewModel()
        }
    }

    /**
     * Starts from an already resolved BillingModel, so no product-list step is set on the
     * callback.
     */
    fun requestPurchase(billingModel: BillingModel, onPurchaseSuccessProductId: ((productIdMap: Map<String, String>) -> Unit)? = null, onPurchaseFailLib: ((responseCode: Int) -> Unit)? = null, onPurchaseFailBackend: ((errorType: String?) -> Unit)? = null) {
        this.billingViewModel.also { viewModel ->
            this.billingCallback = BillingViewModel.LiveDataCallbacks().apply {
                this.onInit = BaseActivityRequestPurchaseClosure1x1x1(viewModel, this@BaseActivity, billingModel)
                this.onPurchaseSuccessProductId = BaseActivityRequestPurchaseClosure1x1x2(onPurchaseSuccessProductId)
                this.onPurchaseFailLib = BaseActivityRequestPurchaseClosure1x1x3(onPurchaseFailLib)
                this.onPurchaseFailBackend = BaseActivityRequestPurchaseClosure1x1x4(onPurchaseFailBackend)
            }

            viewModel.initViewModel()
        }
    }

    /**
     * onFailedInit is given to the init handler; a read state goes to onGetSubsState.
     */
    fun getSubsState(onGetSubsState: ((subsState: SubsState) -> Unit)? = null, onFailedInit: (() -> Unit)? = null) {
        this.billingViewModel.also { viewModel ->
            this.billingCallback = BillingViewModel.LiveDataCallbacks().apply {
                this.onInit = BaseActivityGetSubsStateClosure1x1x1(viewModel, onFailedInit)
                this.onSubscriptionState = BaseActivityGetSubsStateClosure1x1x2(onGetSubsState)
            }

            viewModel.initViewModel()
        }
    }

    /**
     * The init handler gets onFailedInit, and the check's Boolean result reaches
     * onCheckOutstandingPaymentResult.
     */
    fun checkOutstandingPayments(onCheckOutstandingPaymentResult: ((result: Boolean) -> Unit)? = null, onFailedInit: (() -> Unit)? = null) {
        this.billingViewModel.also { viewModel ->
            this.billingCallback = BillingViewModel.LiveDataCallbacks().apply {
                this.onInit = BaseActivityCheckOutstandingPaymentsClosure1x1x1(viewModel, onFailedInit)
                this.onCheckOutstandingPaymentResult = BaseActivityCheckOutstandingPaymentsClosure1x1x2(onCheckOutstandingPaymentResult)
            }

            viewModel.initViewModel()
        }
    }

    companion object {
        /**
         * Registration in onResume and the check in onReceive both use this constant, so senders
         * must broadcast this exact action through LocalBroadcastManager.
         */
        const val ACTION_ERROR_DO_NOT_EXISTED_CONNECTABLE_DEVICE: String = "com.nordador.watchmaker.ERROR_DO_NOT_EXISTED_CONNECTABLE_DEVICE"

        /**
         * The only request code that onActivityResult acts on, apart from forwarding to Facebook.
         */
        const val REQUEST_CODE_SIGN_IN: Int = 22002
    }

}
