package com.nordador.watchmaker.renewal.feature.common

import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

/**
 * 지정된 이벤트 명칭과 부가 파라미터(JSON 형식)를 포함하여 파이어베이스 로그를 발송합니다.
 *
 * @param paramsString 파라미터 JSON 문자열. 없거나 파싱 실패 시 null이 전달됩니다.
 * @param eventName 이벤트 명칭.
 */
class BaseAndroidBridgeSendWebToAppFirebaseEventClosure2(
    private val paramsString: String?,
    private val eventName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = try {
            paramsString?.let { str ->
                val type = object : TypeToken<HashMap<String, String>>() {}.type
                Gson().fromJson<HashMap<String, String>>(str, type)
            }
        } catch (e: JsonSyntaxException) {
            null
        }
        FBSendEvent.instance.sendEvent(eventName, params)
    }
}
