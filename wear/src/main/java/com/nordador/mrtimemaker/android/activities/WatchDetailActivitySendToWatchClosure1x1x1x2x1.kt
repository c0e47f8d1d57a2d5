package com.nordador.mrtimemaker.android.activities

import com.nordador.watchlib.wear.listeners.OnGoogleWearApiListener

class WatchDetailActivitySendToWatchClosure1x1x1x2x1 : OnGoogleWearApiListener() {
    override fun onDataSendSuccess() {
        // 전송 성공 시 별도 처리 없음
    }
}
