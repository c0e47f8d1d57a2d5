package com.nordador.watchlib.renewal.data.config

/** The application values (/api/application-values) the apps keep as their config. */
data class ConfigResponse(
    var main: Main? = null,
    var billing: Billing? = null,
    var subsLite: SubsLite? = null,
    var event: Event? = null,
)

/** The running events; a missing entry means that event is off. */
data class Event(
    var halloween: Halloween? = null,
)

/** The Halloween pumpkin hunt: the event page, and the face on sale given to whoever finds every pumpkin. */
data class Halloween(
    var url: String? = null,
    var rewardWatchSellId: String? = null,
    var purchaseDesc: String? = null,
)

data class Billing(
    var subs: Subscribe? = null,
)
