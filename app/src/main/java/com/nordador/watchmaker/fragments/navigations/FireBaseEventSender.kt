package com.nordador.watchmaker.fragments.navigations

import android.view.View
import com.nordador.watchmaker.controllers.firebase.FBSendEvent

/**
 * 리스너에서 호출 되며 fireBaseEventMap 에 등록된 이벤트를 발송 해 준다.
 * 값이 null 일 경우 무시 한다.
 */
val FireBaseEventSender : (Map<View, String>, View) -> Unit = { fireBaseEventMap, view ->
    fireBaseEventMap[view]?.let {
        FBSendEvent.instance.sendEvent(it)
    }
}
