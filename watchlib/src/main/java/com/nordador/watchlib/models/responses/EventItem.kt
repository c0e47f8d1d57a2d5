/*
 * Describes one event by its id, an inactive flag and its EventPeriod.
 */
package com.nordador.watchlib.models.responses

data class EventItem(
    val eventId: String,
    val isInactive: Boolean,
    val period: EventPeriod
)
