package com.nordador.watchmaker.wear.core.android

import com.nordador.watchlib.wear.bases.BaseGoogleWearApiManager

/** The phone's side of the Wear OS data layer: the watch app's paths and calls of BaseGoogleWearApiManager. */
class GoogleWearApiManager private constructor() : BaseGoogleWearApiManager() {
    companion object {
        val instance: GoogleWearApiManager by lazy { GoogleWearApiManager() }
    }
}
