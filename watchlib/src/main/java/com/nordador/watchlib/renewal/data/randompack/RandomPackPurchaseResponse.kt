package com.nordador.watchlib.renewal.data.randompack

import com.nordador.watchlib.models.watchsells.WatchSellModel

data class RandomPackPurchaseResponse(
    var watchRandomPackageId:String? = null, //랜덤박스 ID

    var gainedWatchSells:ArrayList<WatchSellModel>? = null, //활성화 획득한 랜덤팩 구성정보 목록

    var duplicateWatchSells:ArrayList<WatchSellModel>? = null, //중복인 판매 정보

    var totalGainedWatchSells:ArrayList<WatchSellModel>? = null, //누적 보상 정보

    var totalRewardPoint:Int? = null, //누적 충전포인트

    var isCompensation:Boolean? = null, //보상

    var attemptCount :Int? = null //누적구매 횟수
)
