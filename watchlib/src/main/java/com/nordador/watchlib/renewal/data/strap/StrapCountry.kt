/*
 * Names three countries as enum constants; valueOf rejects any other name.
 */
package com.nordador.watchlib.renewal.data.strap

enum class StrapCountry {
    KR,
    JP,
    US
}
