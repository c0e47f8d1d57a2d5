package com.nordador.watchlib.renewal.data.randompack

import com.nordador.watchlib.models.watchsells.WatchSellModel

data class RandomPackUserInfo(
    var watchRandomPackageId:String? = null, //랜덤박스 ID

    var totalGainedWatchSells:List<WatchSellModel>? = null, //누적 보상 정보

    var attemptCount :Int? = null, //누적구매 횟수

    var isCheckOutstandingPayment :Boolean = false, //미결제건 확인
)
