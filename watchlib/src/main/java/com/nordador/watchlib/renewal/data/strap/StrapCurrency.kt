/*
 * Names three currencies as enum constants; valueOf rejects any other name.
 */
package com.nordador.watchlib.renewal.data.strap

enum class StrapCurrency {
    KRW,
    JPY,
    USD
}
