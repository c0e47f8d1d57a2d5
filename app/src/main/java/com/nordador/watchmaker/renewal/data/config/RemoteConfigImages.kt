/*
 * Holds the HealthConnect image group, which defaults to three empty maps.
 */
package com.nordador.watchmaker.renewal.data.config

data class RemoteConfigImages (
	var healthConnect : HealthConnect = HealthConnect()
)
