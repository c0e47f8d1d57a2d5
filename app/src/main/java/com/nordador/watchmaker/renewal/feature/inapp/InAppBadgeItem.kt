package com.nordador.watchmaker.renewal.feature.inapp

data class InAppBadgeItem(
    var type: BadgeType,
    /**
     * for bonus point badge
     * 보너스 포인트 비율
     * [BadgeType.BONUS_POINT]
     */
    var percent: Float? = null,
)
