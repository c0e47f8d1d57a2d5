package com.nordador.watchlib.renewal.data.bundle

import com.nordador.watchlib.models.watchsells.WatchSellModel

/** A bundle of sales sold together. */
data class BundleBoxModel(
    var bundleBoxId: String? = null,
    var title: String? = null,
    var watchSells: ArrayList<WatchSellModel>? = null,
)
