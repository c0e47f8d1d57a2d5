package com.nordador.watchmaker.renewal.feature.common

import android.content.Intent
import com.nordador.watchmaker.renewal.feature.inapp.InAppPurchaseActivity

/**
 * 포인트 구매를 위한 결제 화면으로 이동하는 액션 클래스.
 */
class BaseAndroidBridgeGoToMrTimeMakerPointClosure1x1(
    private val bridge: BaseAndroidBridge
) : () -> Unit {

    /** 람다로 호출 가능하도록 지원합니다. */
    override fun invoke(): Unit = launch()

    /**
     * 포인트 구매 시스템 화면([InAppPurchaseActivity])을 실행합니다.
     */
    fun launch() {
        bridge.activity.startActivity(
            Intent(bridge.activity, InAppPurchaseActivity::class.java)
        )
    }
}
