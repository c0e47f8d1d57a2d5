package com.nordador.watchmaker.renewal.feature.common

import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 지정된 이벤트 명칭으로 파이어베이스 로그를 발송합니다.
 *
 * @param eventName 발송할 이벤트 이름.
 */
class BaseAndroidBridgeSendWebToAppFirebaseEventClosure(
    private val eventName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FBSendEvent.instance.sendEvent(eventName)
    }
}
