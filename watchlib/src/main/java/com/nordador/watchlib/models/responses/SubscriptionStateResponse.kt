package com.nordador.watchlib.models.responses

import com.nordador.watchlib.renewal.data.subs.SubsState

/** The old screens' name for the subscription state kept after the check (`POST /api/users/me/pay/subs/check`). */
typealias SubscriptionStateResponse = SubsState
