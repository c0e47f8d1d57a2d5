/*
 * Holds the home sections and a timestamp string; items start empty.
 */
package com.nordador.watchmaker.labs.models

class LabsHomeResponse {
    var items: ArrayList<LabsHomeModel> = ArrayList()
    var updatedAt: String? = null
}
