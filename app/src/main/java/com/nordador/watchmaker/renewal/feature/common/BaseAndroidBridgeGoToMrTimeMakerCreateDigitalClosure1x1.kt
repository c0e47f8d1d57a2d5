package com.nordador.watchmaker.renewal.feature.common

import android.content.Intent
import com.nordador.watchmaker.activities.CreateWatchActivity

/**
 * 디지털 와치 생성 기능을 담당하는 액션 클래스.
 * [CreateWatchActivity]를 디지털 타입으로 실행합니다.
 */
class BaseAndroidBridgeGoToMrTimeMakerCreateDigitalClosure1x1(
    private val bridge: BaseAndroidBridge
) : () -> Unit {

    /** 람다로 호출 가능하도록 지원합니다. */
    override fun invoke(): Unit = launch()

    /**
     * 디지털 와치 생성 화면을 실행합니다.
     */
    fun launch() {
        val activity = bridge.activity
        val intent = Intent(bridge.activity, CreateWatchActivity::class.java).apply {
            putExtra("createType", 1)
        }
        activity.startActivity(intent)
    }
}
