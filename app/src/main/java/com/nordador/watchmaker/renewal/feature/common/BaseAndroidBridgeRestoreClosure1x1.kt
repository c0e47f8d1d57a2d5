/*
 * Claims a Halloween event reward from the server, but only after every pumpkin has been
 * collected. restore() is the single entry point, and invoking the object as a lambda also calls
 * it. It checks pumpkin status through HalloweenPreferenceUtil and takes the reward sell id from
 * the stored app config. It then subscribes to the premium-watch purchase request, showing the
 * success dialog on success or a one-button common dialog when the server reports the reward as
 * already received.
 */
package com.nordador.watchmaker.renewal.feature.common

import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.renewal.event.halloween.HalloweenPreferenceUtil
import com.nordador.watchmaker.renewal.event.halloween.HalloweenSuccessDialogFragment
import com.nordador.watchmaker.utils.PreferenceUtil
import retrofit2.HttpException

/**
 * 할로윈 이벤트 보상(프리미엄 워치)을 서버로부터 수령하는 액션 클래스.
 * 호박 획득 상태를 확인하고 성공 다이얼로그를 노출합니다.
 */
class BaseAndroidBridgeRestoreClosure1x1(
    private val bridge: BaseAndroidBridge
) : () -> Unit {

    /** 람다로 호출 가능하도록 지원합니다. */
    override fun invoke(): Unit = restore()

    /**
     * 보상 수령 프로세스를 실행합니다.
     * - 모든 호박 획득이 완료되었는지 검증합니다.
     * - 완료된 경우 보상을 요청하고, 아니면 안내 다이얼로그를 노출합니다.
     */
    fun restore() {
        val activity = bridge.activity
        if (HalloweenPreferenceUtil.instance(activity).checkAllPumpkin()) {
            val appConfig = PreferenceUtil.instance(bridge.activity).getAppConfig()
            // If the config has no halloween section or no rewardWatchSellId, no request is made
            // and no dialog appears.
            appConfig.event?.halloween?.let { config ->
                config.rewardWatchSellId?.let { sellId ->
                    val rewardObservable = MrTimeAPIController.instance.requestPurchasePremiumWatch(
                        sellId, config.purchaseDesc
                    )
                    // The first lambda runs on success and the second on error.
                    rewardObservable.subscribe(
                        {
                            val dialog = HalloweenSuccessDialogFragment()
                            dialog.show(
                                bridge.activity.supportFragmentManager.beginTransaction(), ""
                            )
                        }, { throwable ->
                            if (throwable is HttpException) {
                                // Only HTTP 400 produces a message, the "already received" dialog;
                                // other status codes and non-HTTP errors end silently.
                                when (throwable.code()) {
                                    400 -> {
                                        val item = CommonDialogItem()
                                        item.message =
                                            bridge.activity.getString(R.string.halloween_event_receive_reward_already)
                                        item.positiveButtonText =
                                            bridge.activity.getString(android.R.string.ok)
                                        item.isCancelable = false
                                        CommonDialog.showBasicDialog(bridge.activity, item)
                                    }
                                }
                            }
                        })
                }
            }
        } else {
            // This branch is reached when checkAllPumpkin() returns false, and it shows the "not
            // found still" message instead of sending any request.
            val item = CommonDialogItem()
            item.message = bridge.activity.getString(R.string.halloween_event_not_found_still)
            item.positiveButtonText = bridge.activity.getString(android.R.string.ok)
            item.isCancelable = false
            CommonDialog.showBasicDialog(bridge.activity, item)
        }
    }
}
