/*
 * Holds one mutable, nullable count that starts as null.
 */
package com.nordador.watchlib.renewal.data.watch

/**
 * Callers must handle a null count before using it.
 */
data class PremiumWatchCountResponse (
    var count: Int? = null
)
