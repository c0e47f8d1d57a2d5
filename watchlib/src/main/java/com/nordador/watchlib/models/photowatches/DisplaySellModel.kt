package com.nordador.watchlib.models.photowatches

import com.nordador.watchlib.models.watches.WatchModel
import com.google.gson.annotations.SerializedName

class DisplaySellModel {
    var displaySellId: String? = null  // 상품 ID
    var title: String? = null  // 상품명
    var originalAmount = 0  // 정상 판매가 = 할인 전
    var currentAmount = 0  // B-1. 프로모션 판매가 = 할인 후, 일반판매
    @SerializedName("purchased")
    var isPurchased = false
    var isFree = false // (originalAmount == 0)
        get() = originalAmount == 0
    var watch: WatchModel? = null
}
