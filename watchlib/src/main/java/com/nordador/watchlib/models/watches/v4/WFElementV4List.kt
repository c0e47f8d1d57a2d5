/*
 * Wraps a non-null list of WFElementV4 elements, marked @Expose for Gson.
 */
package com.nordador.watchlib.models.watches.v4

import com.google.gson.annotations.Expose

data class WFElementV4List(
    @Expose val elements:ArrayList<WFElementV4>
)
