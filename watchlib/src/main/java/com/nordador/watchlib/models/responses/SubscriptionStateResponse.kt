package com.nordador.watchlib.models.responses

import com.nordador.watchlib.renewal.data.billing.StoreSubsInfoResponse

/** The old screens' name for the server's answer to the subscription check (`POST /api/users/me/pay/subs/check`). */
typealias SubscriptionStateResponse = StoreSubsInfoResponse
