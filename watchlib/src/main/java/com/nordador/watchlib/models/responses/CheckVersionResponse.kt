/*
 * Answer carrying one version number, which is 1 when not set.
 */
package com.nordador.watchlib.models.responses

class CheckVersionResponse {
    var version: Int = 1
}
