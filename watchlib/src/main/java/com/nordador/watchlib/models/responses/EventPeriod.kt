/*
 * Holds an event's start and end dates as plain strings that are never parsed here.
 */
package com.nordador.watchlib.models.responses

data class EventPeriod(
    val endDate: String,
    val startDate: String
)
