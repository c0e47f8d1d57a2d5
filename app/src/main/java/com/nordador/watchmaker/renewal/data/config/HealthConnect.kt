/*
 * Groups three image maps keyed by language code; getImageUrl returns the device-language URL,
 * else the English one.
 */
package com.nordador.watchmaker.renewal.data.config

data class HealthConnect (
    var imgHealthConnectAggregate: RemoteConfigImageMap = RemoteConfigImageMap(),
    var imgHealthConnectPermission: RemoteConfigImageMap = RemoteConfigImageMap(),
    var imgHealthConnectSamsung: RemoteConfigImageMap = RemoteConfigImageMap()
)
