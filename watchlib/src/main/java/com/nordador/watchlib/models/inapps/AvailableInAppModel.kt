package com.nordador.watchlib.models.inapps

class AvailableInAppModel {
    var paymentId: String? = null  // inapp ID
    var amount = 0  // 냥
    var store: String? = null
    var storeProductId: String? = null  // inapp ID (self)
    var isBest: Boolean? = false  // 추천
    var bonusAmount = 0  // 보너스지급량
    var paymentType: Int? = null  // 결제타입 1: 일반, 2: 첫결제전용, 3:첫결제제외
    var eventIcon // 부여 icon 타입
            : String? = null
    var randomPackageType: RandomPackageType? = null  // 랜덤형 부여 타입
    var storeInAppModel: StoreInAppModel? = null  // the store's price, once the store has answered
}
