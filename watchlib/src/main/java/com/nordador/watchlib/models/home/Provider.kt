/*
 * Enumerates three providers, each carrying its name string as a constructor value.
 */
package com.nordador.watchlib.models.home

enum class Provider(val providerName: String) {
    ADMob("admob"),
    AppLovin("appLovin"),
    Coupang("coupang")
}
