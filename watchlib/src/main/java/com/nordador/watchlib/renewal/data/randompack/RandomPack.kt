package com.nordador.watchlib.renewal.data.randompack

/**
 * 랜덤팩 정보
 */
data class RandomPack(
    var watchRandomPackage:WatchRandomPackage? = null
)
