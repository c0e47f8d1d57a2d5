/*
 * Runs a bound service that sends free, premium and motion watch faces, plus watch settings, to a
 * wearable through the WearManager singleton, which it joins in onCreate and leaves in onDestroy.
 * Each send method records the send type and ids, marks a send as in progress, and asks
 * WearManager to check devices with a closure. WearManager then reports back through the
 * OnWearUtilListener callbacks here. Success callbacks report the send through MrTimeAPIController
 * and Airbridge, show a completion notification, log a Firebase event and reset the state.
 * onReceivedError shows a notification chosen by error code and resets the state too, and bound
 * clients learn the outcome through onCompleteSendWatchFace.
 */
package com.nordador.watchmaker.wear.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.ab180.airbridge.Airbridge

import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.models.SendingMotionWatchModel
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.notifications.SendingWatchNotificationUtil
import com.nordador.watchmaker.wear.WearManager
import com.nordador.watchmaker.wear.listeners.OnWearUtilListener

class SendingWatchService : Service(), OnWearUtilListener {

    companion object {

        /**
         * Value held whenever no send is in progress; handleSendingResult restores it after each
         * finished send.
         */
        private const val TYPE_NONE = -1
        private const val TYPE_WATCH = 0                   // 무료 워치
        private const val TYPE_PREMIUM_WATCH = 1           // 프리미엄(유료) 워치
        private const val TYPE_MOTION_WATCH = 2            // 모션 워치

        /**
         * Default argument of handleSendingResult meaning success, so it must differ from every
         * code passed to onReceivedError.
         */
        private const val ERROR_TYPE_NONE = -1921        // 에러 상황이 아닌 경우
    }

    /**
     * The same binder is returned on every bind; its getService hands out this instance directly,
     * so only clients in the same process can use it.
     */
    private val mBinder = LocalBinder()

    /**
     * Selects the branch in both handleSendingResult and requestReportWatchToDevice, so it must be
     * set before startSendingWatchFace and read before the reset.
     */
    private var sendWatchType = TYPE_NONE
    /**
     * Set by startSendingWatchFace and cleared only in handleSendingResult; while true, sendWatch,
     * sendPremiumWatch and sendMotionWatch return without doing anything.
     */
    private var isSendingWatch = false

    /**
     * Set only by sendPremiumWatch and not cleared by handleSendingResult, so these keep their
     * last premium values until the next premium send.
     */
    private var watchSellId : String? = null
    private var watchSellModel: WatchSellModel? = null

    private var appId : String? = null

    /**
     * Read by the motion callbacks to continue a motion send; cleared when a send in progress
     * finishes.
     */
    private var savedMotionWatchModel: SendingMotionWatchModel? = null

    /**
     * Called with true after the success callbacks and with false after every onReceivedError,
     * including errors raised before any send started.
     */
    var onCompleteSendWatchFace: ((Boolean) -> Unit)? = null

    /**
     * requestReportWatchToDevice reads sendWatchType, appId and watchSellId, and
     * handleSendingResult clears the first two, so reporting must come first. The listener runs
     * last, when the state is already reset, so it can start a new send.
     */
    override fun onReceivedWatchFace() {
        requestReportWatchToDevice()

        endSendingWatchFace()
        showCompleteToSendingWatch()

        handleSendingResult()

        onCompleteSendWatchFace?.invoke(true)
    }

    /**
     * Continues a motion send with the model saved by sendMotionWatch. A null model, whether never
     * set or already cleared by handleSendingResult, or a throwing device check, both end in error
     * 11006.
     */
    override fun onReceivedMotionWatchTemplate() {
        val model = savedMotionWatchModel
        if (model != null) {
            try {
                WearManager.getInstance().checkDevicesForTransfering(applicationContext, SendingWatchServiceOnReceivedMotionWatchTemplateClosure1x1(model, this))
            } catch (e: Exception) {
                e.printStackTrace()
                onReceivedError(11006)
            }
        } else {
            onReceivedError(11006)
        }
    }

    /**
     * Same pattern as the template callback, but it also needs the inner watchModel; a missing
     * outer or inner model ends in 11006.
     */
    override fun onReceivedMotionWatchPhotoList() {
        savedMotionWatchModel?.let { model ->
            val watchModel = model.watchModel
            if (watchModel != null) {
                try {
                    WearManager.getInstance().checkDevicesForTransfering(applicationContext, SendingWatchServiceOnReceivedMotionWatchPhotoListClosure1x1(watchModel, this))
                } catch (e: Exception) {
                    e.printStackTrace()
                    onReceivedError(11006)
                }
            } else {
                onReceivedError(11006)
            }
        } ?: kotlin.run {
            onReceivedError(11006)
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * Callbacks that this service does not act on are left empty.
     */
    override fun onReceivedDeviceList(connectionModels: ArrayList<ConnectionModel>) {}

    override fun onReceivedWatchInfo(isSuccess: Boolean) {}

    override fun onReceivedResetStepCount() {}

    override fun onReceivedWatchSetting() {}

    /**
     * Finishes a motion send the same way as onReceivedWatchFace, with the same ordering of
     * reporting before the state reset.
     */
    override fun onReceivedMotionWatchSetting() {
        requestReportWatchToDevice()

        endSendingWatchFace()
        showCompleteToSendingWatch()

        handleSendingResult()

        onCompleteSendWatchFace?.invoke(true)
    }

    /**
     * Every code, including the silent 11009 and 11011, still reaches handleSendingResult(type)
     * and the false callback, so a failed send is always unlocked when it was in progress.
     */
    override fun onReceivedError(type: Int) {
        endSendingWatchFace()

        when (type) {
            11002 -> {
                // 현재 연결된 디바이스가 없습니다
                val message = getString(
                    R.string.error_do_not_existed_connectable_device_title
                )
                showNotificationWithMessageToErrorInfo(message)
                try {
                    // The broadcast sits in a try block so that a failure here cannot skip the
                    // reset and callback below.
                    LocalBroadcastManager
                        .getInstance(applicationContext)
                        .sendBroadcast(
                            Intent("com.nordador.watchmaker.ERROR_DO_NOT_EXISTED_CONNECTABLE_DEVICE")
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            11004 -> {
                // 제작된 워치 페이스를 워치로 전송 할 수 없습니다.
                val message = getString(R.string.error_require_to_update_watch_app)
                val title = getString(R.string.app_name)
                showNotification(title, message)
            }
            11006 -> {
                val message = getString(R.string.error_send_watch)
                val title = getString(R.string.app_name)
                showNotification(title, message)
            }
            // Both codes share one message.
            11005,
            11008 -> {
                // 워치 전송이 지연되어 현재 워치로 전송 할 수 없습니다. 워치 목록을 새로고침 후 다시 시도해 주시기 바랍니다.
                val message = getString(R.string.error_do_not_send_watchface_for_delay)
                val title = getString(R.string.app_name)
                showNotification(title, message)
            }
            11010 -> {
                // 선택한 워치 중 메인 기기와 일치 하는 기기가 존재 하지 않아 워치를 전송 할 수 없습니다
                val message = getString(R.string.error_do_not_find_matched_device_with_main_device)
                showNotificationWithMessageToConnectedDeviceActivity(message)
                try {
                    // Sends the same action as the 11002 branch, so receivers cannot tell these
                    // two cases apart.
                    LocalBroadcastManager
                        .getInstance(applicationContext)
                        .sendBroadcast(
                            Intent("com.nordador.watchmaker.ERROR_DO_NOT_EXISTED_CONNECTABLE_DEVICE")
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            11009,
            11011 -> { }
            110011 -> {
                //  명령어를 전송 할 때 프레임 오류가 발생했습니다. 네트워크 상태를 확인하시고 다시 시도해 주시기 바랍니다. (워치가 BT로 연결되어 있는 상태에서 워치 전송)
                val message = getString(R.string.error_fail_to_send_big_data)
                val title = getString(R.string.app_name)
                showNotification(title, message)
            }
            110014 -> {
                // 전송할 워치의 데이터량에 비하여 저장할 수 있는 공간이 부족합니다.
                val message = getString(R.string.error_space_not_available)
                val title = getString(R.string.app_name)
                showNotification(title, message)
            }
            110013 -> {
                val message = getString(R.string.error_network)
                val title = getString(R.string.app_name)
                showNotification(title, message)
            }
            else -> {
                // Codes not listed notify only while a send is in progress, so stray errors
                // arriving while idle stay silent.
                if (isSendingWatch) {
                    val message = getString(R.string.error_unknown)
                    val title = getString(R.string.app_name)
                    showNotification(title, message)
                }
            }
        }

        handleSendingResult(type)
        onCompleteSendWatchFace?.invoke(false)

        Log.w("MTR Error", "Error Type : $type")
    }

    /**
     * init registers this service as the listener; onDestroy releases it before super.onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        WearManager.getInstance().init(applicationContext, this)
    }

    override fun onDestroy() {
        WearManager.getInstance().release(this)
        super.onDestroy()
    }

    /**
     * Lets bound screens register their own listener on the shared WearManager alongside this
     * service.
     */
    fun addOnWearUtilListener(onWearUtilListener: OnWearUtilListener) {
        WearManager.getInstance().addOnWearUtilListener(onWearUtilListener)
    }

    fun removeOnWearUtilListener(onWearUtilListener: OnWearUtilListener) {
        WearManager.getInstance().removeOnWearUtilListener(onWearUtilListener)
    }

    fun getTizenDeviceList(listener: OnWearUtilListener) {
        WearManager.getInstance().getTizenDeviceList(listener)
    }

    fun getAndroidDeviceList(listener: OnWearUtilListener) {
        WearManager.getInstance().getAndroidDeviceList(listener)
    }

    fun requestTizenWatchInfo(connectionId: String) {
        WearManager.getInstance().requestTizenWatchInfo(connectionId)
    }

    fun requestAndroidWatchInfo(connectionId: String) {
        WearManager.getInstance().requestAndroidWatchInfo(connectionId)
    }

    /**
     * WearManager later ends the send through onReceivedWatchFace or onReceivedError. A call made
     * during another send is dropped without invoking onCompleteSendWatchFace.
     */
    fun sendWatch(watchModel: WatchModel) {
        if (isSendingWatch) return
        sendWatchType = TYPE_WATCH
        appId = watchModel.appId

        startSendingWatchFace()

        WearManager.getInstance().checkDevicesForTransfering(applicationContext, SendingWatchServiceSendWatchClosure(watchModel, this))
    }

    /**
     * Also stores the sell id and model that requestReportWatchToDevice uses for the premium
     * report and the Airbridge category.
     */
    fun sendPremiumWatch(watchModel: WatchModel,
                         watchsellId: String,
                         watchSellModel: WatchSellModel?) {
        if (isSendingWatch) return
        sendWatchType = TYPE_PREMIUM_WATCH
        appId = watchModel.appId
        watchSellId = watchsellId
        this.watchSellModel = watchSellModel

        startSendingWatchFace()

        WearManager.getInstance().checkDevicesForTransfering(applicationContext, SendingWatchServiceSendPremiumWatchClosure(watchModel, this))
    }

    fun sendMotionWatch(sendingMotionWatchModel: SendingMotionWatchModel) {
        if (isSendingWatch) return
        // Saved before validation. A failed check below raises 11006 while isSendingWatch is still
        // false, so handleSendingResult skips both the analytics and the clearing of this field.
        savedMotionWatchModel = sendingMotionWatchModel

        sendingMotionWatchModel?.let { model ->
            val watchModel = model.watchModel
            if (watchModel != null) {
                val templateWatchModel = model.templateWatchModel
                if (templateWatchModel != null) {
                    sendWatchType = TYPE_MOTION_WATCH
                    appId = watchModel.appId

                    startSendingWatchFace()

                    WearManager.getInstance().checkDevicesForTransfering(applicationContext, object : WearManager.OnCheckDevicesListener {
                        override fun onChecked(type: Int, connectionId: String) {
                            // Inside run, this is the new list, not the service. The closure
                            // therefore gets the same list that startToCreateBase64String fills
                            // with converted photos.
                            ArrayList<String>().run {
                                startToCreateBase64String(this, watchModel,
                                    SendingWatchServiceSendMotionWatchOnCheckedClosure1x1(model, this, type, templateWatchModel))
                            }
                        }

                        override fun onCheckedFail(type: Int) {
                            handleCheckFailDevicesForTransfering(type)
                        }
                    })
                } else {
                    onReceivedError(11006)
                }
            } else {
                onReceivedError(11006)
            }
        } ?: kotlin.run {
            onReceivedError(11006)
        }
    }

    /**
     * Not guarded by isSendingWatch and leaves the send state untouched; the outcome reaches the
     * caller only through onSuccess and onFail, which are passed to the closure.
     */
    fun sendWatchSetting(
        watchSettingModel: WatchSettingModel,
        onSuccess: () -> Unit,
        onFail: () -> Unit) {
        WearManager.getInstance().checkDevicesForTransfering(applicationContext, SendingWatchServiceSendWatchSettingClosure(watchSettingModel, onSuccess, this, onFail))
    }

    // Maps the device check failure state to an error type
    internal fun handleCheckFailDevicesForTransfering(type: Int) {
        // For example, -2 becomes 11002. Any value other than -2, -1 or 0 makes no call, so
        // nothing is notified or reset from here.
        when(type) {
            -2 -> {
                onReceivedError(11002)
            }
            -1 -> {
                onReceivedError(11009)
            }
            0 -> {
                onReceivedError(11010)
            }
        }
    }

    private fun handleSendingResult(errorType: Int = ERROR_TYPE_NONE) {
        // The error analytics and the reset only happen while a send is in progress. For example,
        // onReceivedError(11006) during a premium send logs "premium_watch_detail_failed_send_to"
        // with "11006".
        if (isSendingWatch) {
            when (sendWatchType) {
                TYPE_WATCH -> {
                    if (errorType == ERROR_TYPE_NONE) {
                        appId?.let {
                            FBSendEvent.getInstance().sendWatchId("watch_detail_send_to_watch", it)
                        }
                    } else {
                        FBSendEvent.getInstance().sendError("watch_detail_failed_send_to_watch", "$errorType")
                    }
                }
                TYPE_PREMIUM_WATCH -> {
                    if (errorType == ERROR_TYPE_NONE) {
                        // toString on a null id yields the text "null", so the event is still sent
                        // with that value.
                        val param = hashMapOf(
                            "watch_sell_id" to watchSellId.toString(),
                            "watch_id" to appId.toString()
                        )
                        FBSendEvent.getInstance().sendEvent("premium_watch_detail_send_to_watch", param)
                    } else {
                        FBSendEvent.getInstance().sendError("premium_watch_detail_failed_send_to", "$errorType")
                    }
                }
                TYPE_MOTION_WATCH -> {
                    if (errorType == ERROR_TYPE_NONE) {
                        appId?.let {
                            FBSendEvent.getInstance().sendWatchId("motion_watch_detail_send_to_watch", it)
                        }
                    } else {
                        FBSendEvent.getInstance().sendError("motion_watch_detail_failed_send_to", "$errorType")
                    }

                }
            }

            // Clears every field that the send methods require, so the next send starts from
            // TYPE_NONE with no appId or motion model.
            isSendingWatch = false
            sendWatchType = TYPE_NONE
            appId = null
            savedMotionWatchModel = null
        }
    }

    private fun startSendingWatchFace() {
        isSendingWatch = true
    }

    private fun endSendingWatchFace() {
    }

    private fun showNotification(title: String, message: String) {
        SendingWatchNotificationUtil.getInstance()
            .showNotificationWithMessage(applicationContext, title, message)
    }

    private fun showNotificationWithMessageToConnectedDeviceActivity(message: String) {
        SendingWatchNotificationUtil.getInstance()
            .showNotificationWithMessageToConnectedDeviceActivity(applicationContext, message)
    }

    private fun showNotificationWithMessageToErrorInfo(message: String) {
        SendingWatchNotificationUtil.getInstance()
            .showNotificationWithMessageToErrorInfo(applicationContext, message)
    }

    private fun showCompleteToSendingWatch() {
        val title = getString(R.string.msg_sended_watchface_title)
        val message = getString(R.string.msg_sended_watchface_message)
        showNotification(title, message)
    }

    /**
     * Gives bound clients direct access to the service instance through getService.
     */
    inner class LocalBinder : Binder() {

        fun getService(): SendingWatchService {
            return this@SendingWatchService
        }
    }

    /**
     * Picks the target size from the first usable source: the main device's stored resolution when
     * both sides are nonzero, else the size looked up by its model name, else 360 by 360. For
     * example, a 0x0 stored size with no lookup match converts at 360 by 360.
     */
    private fun startToCreateBase64String(
        convertedPhotoList: ArrayList<String>,
        watchModel: WatchModel,
        onComplete: () -> Unit) {
        // Emptied first, so a list passed in is always rebuilt from position 0.
        convertedPhotoList.clear()

        val mainDevice = PreferenceUtil.instance(applicationContext).getMainDevice()

        if (mainDevice != null) {
            val width = mainDevice.resolution.width
            val height = mainDevice.resolution.height

            // Both dimensions must be nonzero; a single zero falls through to the model name
            // lookup.
            if (width != 0 && height != 0) {
                convertMotionWatchPhotoList(
                    watchModel.backgroundList, convertedPhotoList, 0, width, height, onComplete
                )
            } else {
                val deviceResolutionModel = RequiredValuesManager.getInstance()
                    .targetDevices.getDeviceResolution(mainDevice.device.modelName)

                // The looked-up size is also rejected when either side is zero.
                if (deviceResolutionModel != null && deviceResolutionModel.width != 0 && deviceResolutionModel.height != 0) {
                    convertMotionWatchPhotoList(
                        watchModel.backgroundList, convertedPhotoList, 0, deviceResolutionModel.width, deviceResolutionModel.height, onComplete
                    )
                } else {
                    convertMotionWatchPhotoList(
                        watchModel.backgroundList, convertedPhotoList, 0, 360, 360, onComplete
                    )
                }
            }
        } else {
            convertMotionWatchPhotoList(
                watchModel.backgroundList, convertedPhotoList, 0, 360, 360, onComplete
            )
        }
    }

    internal fun convertMotionWatchPhotoList(
        selectedPhotoList: ArrayList<String>,
        convertedPhotoList: ArrayList<String>,
        position: Int,
        width: Int,
        height: Int,
        onComplete: () -> Unit) {
        // position indexes the next photo to convert; once it equals the list size, onComplete
        // runs. An empty background list calls onComplete at once.
        if (selectedPhotoList.size == position) {
            onComplete()
        } else {
            // Each entry is prefixed with APIConsts.BASE_URL, so the list must hold paths relative
            // to that base.
            GlideImageUtil.convertMotionWatchPhoto(this.applicationContext,
                APIConsts.BASE_URL + selectedPhotoList[position],
                SendingWatchServiceConvertMotionWatchPhotoListClosure(width, height, convertedPhotoList, this, selectedPhotoList, position, onComplete))
        }
    }

    private fun requestReportWatchToDevice() {
        // Tags the Airbridge events with "subscriber" when any subscription state is active, and
        // with "user" otherwise.
        val subsStateString = if (PreferenceUtil.instance(applicationContext).getSubsStateFace().isSubsAny()) {
            "subscriber"
        } else {
            "user"
        }

        if (sendWatchType == TYPE_PREMIUM_WATCH) {
            // The premium path needs watchSellId; when it is null, neither the report nor the
            // Airbridge event is sent.
            watchSellId?.let { sellId ->
                MrTimeAPIController.getInstance().requestReportWatchSellToDevice(sellId).subscribe({ response ->
                    SendingWatchServiceRequestReportWatchToDeviceClosure1x1(response)
                }, { throwable ->
                    SendingWatchServiceRequestReportWatchToDeviceClosure1x2(throwable)
                })

                watchSellModel?.let {
                    // The first matching branch wins. A sell with onlyEvent true whose sellTypes
                    // contain "POINT" is tracked as "promotion", not "point".
                    when {
                        it.onlySubscription == true ->
                            Airbridge.trackEvent("ab_wfdetail_send_success", "subsonly", subsStateString)
                        it.onlyEvent == true ->
                            Airbridge.trackEvent("ab_wfdetail_send_success", "promotion", subsStateString)
                        (it.currentAmount != null && it.currentAmount == 0) && (it.originalAmount != null && it.originalAmount == 0) && it.sellTypes?.contains("COLLABORATION") == true ->
                            Airbridge.trackEvent("ab_wfdetail_send_success", "promotion", subsStateString)
                        it.sellTypes?.contains("POINT") == true ->
                            Airbridge.trackEvent("ab_wfdetail_send_success",  "point", subsStateString)
                        else ->
                            Airbridge.trackEvent("ab_wfdetail_send_success",  "normal", subsStateString)
                    }
                }
            }
        } else {
            // Every type other than premium, motion included, is tracked as "free" and reported by
            // appId; a null appId sends nothing.
            appId?.let {
                Airbridge.trackEvent("ab_wfdetail_send_success",  "free", subsStateString)

                MrTimeAPIController.getInstance().requestReportWatchToDevice(it).subscribe({ response ->
                    SendingWatchServiceRequestReportWatchToDeviceClosure2x1(response)
                }, { throwable ->
                    SendingWatchServiceRequestReportWatchToDeviceClosure2x2(throwable)
                })
            }
        }
    }
}
