/*
 * Holds nullable daily send limits for the lite and plus subscriptions.
 */
package com.nordador.watchlib.renewal.data.config

data class SubsLite(
    var subscriptionLiteDailySendLimit: Int? = null,
    var subscriptionPlusDailySendLimit: Int? = null,
)
