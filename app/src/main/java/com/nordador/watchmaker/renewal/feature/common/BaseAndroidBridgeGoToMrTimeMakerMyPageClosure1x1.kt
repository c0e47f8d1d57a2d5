package com.nordador.watchmaker.renewal.feature.common

import android.content.Intent
import com.nordador.watchmaker.renewal.feature.user.UserPageActivity
import com.nordador.watchmaker.utils.PreferenceUtil

/**
 * 사용자 마이페이지로 이동하는 액션 클래스.
 */
class BaseAndroidBridgeGoToMrTimeMakerMyPageClosure1x1(
    private val bridge: BaseAndroidBridge
) : () -> Unit {

    /** 람다로 호출 가능하도록 지원합니다. */
    override fun invoke(): Unit = launch()

    /**
     * 현재 로그인한 사용자의 마이페이지 화면을 실행합니다.
     * - 계정이 있는 경우에만 이동합니다.
     */
    fun launch() {
        val account = PreferenceUtil.instance(bridge.activity).account
        
        if (account != null) {
            val intent = Intent(bridge.activity, UserPageActivity::class.java).apply {
                putExtra("userId", account.userId)
                putExtra("userName", account.nickname)
            }
            bridge.activity.startActivity(intent)
        }
    }
}
