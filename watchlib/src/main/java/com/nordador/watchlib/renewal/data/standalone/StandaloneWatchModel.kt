package com.nordador.watchlib.renewal.data.standalone

import com.nordador.watchlib.models.home.User
import java.util.Date

/** A standalone watch app (its own Play Store package) as the standalone list, group and detail screens show it. */
data class StandaloneWatchModel(
    var standaloneWatchId: String? = null,
    var objectId: String? = null,
    var slug: String? = null,
    var title: String? = null,
    var description: String? = null,
    var thumbnail: String? = null,
    var subImg: List<String?>? = null,
    var packageName: String? = null,
    var user: User? = null,
    var createdAt: Date? = null,
    var useCoupon: Boolean? = null,
    var hasActiveCoupon: Boolean? = null,
    var userCoupon: String? = null
)
