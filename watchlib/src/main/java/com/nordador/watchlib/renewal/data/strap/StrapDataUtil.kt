package com.nordador.watchlib.renewal.data.strap

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Strap prices in the currency of the device's language (KRW for Korean, JPY for Japanese, else USD). */
object StrapDataUtil {
    fun getDefaultCurrency(): StrapCurrency = when (Locale.getDefault().language) {
        Locale.KOREAN.language -> StrapCurrency.KRW
        Locale.JAPANESE.language -> StrapCurrency.JPY
        else -> StrapCurrency.USD
    }

    fun getPriceByFormat(price: Double?, currency: StrapCurrency): String? {
        price ?: return null
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        format.currency = Currency.getInstance(currency.name)
        return format.format(price)
    }
}
