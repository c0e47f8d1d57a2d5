/*
 * Holds a count, a server time and a list of EventItem entries; nothing here ties count to the
 * list size.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.bases.BaseDataModel

data class EventListResponse(
    val count: Int,
    val servertime: String,
    val event: List<EventItem>
): BaseDataModel()
