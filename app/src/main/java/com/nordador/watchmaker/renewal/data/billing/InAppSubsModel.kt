package com.nordador.watchmaker.renewal.data.billing

/** One subscription card: its plan and the store product behind it. */
data class InAppSubsModel(
    val productType: ProductType,
    val billingModel: BillingModel
)
