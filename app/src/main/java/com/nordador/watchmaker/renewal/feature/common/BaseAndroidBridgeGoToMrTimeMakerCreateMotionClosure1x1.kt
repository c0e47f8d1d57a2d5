package com.nordador.watchmaker.renewal.feature.common

import android.content.Intent
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchmaker.activities.motionwatches.activity.CreateMotionWatchStep1Activity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchSelectDeviceActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.motionwatches.consts.MotionWatchConst
import kotlinx.coroutines.CoroutineScope

/**
 * 모션 와치 생성 기능을 담당하는 액션 클래스.
 * 메인 기기와 호환성을 확인한 후 적절한 단계로 이동합니다.
 */
class BaseAndroidBridgeGoToMrTimeMakerCreateMotionClosure1x1(
    private val bridge: BaseAndroidBridge,
    private val scope: CoroutineScope
) : () -> Unit {

    /** 람다로 호출 가능하도록 지원합니다. */
    override fun invoke(): Unit = launch()

    /**
     * 메인 기기 유무에 따라 적절한 화면으로 이동합니다.
     * - 기기 O (호환 O): CreateMotionWatchStep1Activity
     * - 기기 O (호환 X): CreateMotionWatchStep1Activity (Dummy 모델)
     * - 기기 X: MotionWatchSelectDeviceActivity
     */
    fun launch() {
        MotionWatchConst.instance.periodPosition = 0
        
        val activity = bridge.activity
        val device = PreferenceUtil.instance(activity).getMainDevice()

        if (device != null) {
            // 호환성 확인
            if (RequiredValuesManager.instance.targetDevices.isSupportDevice(device.device.modelName)) {
                val intent = Intent(bridge.activity, CreateMotionWatchStep1Activity::class.java).apply {
                    putExtra("modelName", device.device.modelName)
                    putExtra("modelVariation", device.device.modelVariation)
                }
                bridge.activity.startActivity(intent)
            } else {
                // 호환되지 않는 기기는 Dummy 모델명으로 진행
                val intent = Intent(bridge.activity, CreateMotionWatchStep1Activity::class.java).apply {
                    putExtra("modelName", "android-fresh6bs")
                    putExtra("modelVariation", "android-fresh6bs")
                }
                bridge.activity.startActivity(intent)
            }
        } else {
            // 기기 미등록 시 기기 선택 유도
            val intent = Intent(bridge.activity, MotionWatchSelectDeviceActivity::class.java).apply {
                putExtra("type", "create_motion_watch")
            }
            bridge.activity.startActivity(intent)
        }
    }
}
