/*
 * Holds a nullable description and a nullable WFElementV4 list, both marked @Expose for Gson.
 */
package com.nordador.watchlib.models.watches.v4

import com.nordador.watchlib.models.watches.v4.elements.DescriptionJson
import com.google.gson.annotations.Expose

data class Build(
    @Expose var description:DescriptionJson?,
    @Expose var watchface:ArrayList<WFElementV4>?
)
