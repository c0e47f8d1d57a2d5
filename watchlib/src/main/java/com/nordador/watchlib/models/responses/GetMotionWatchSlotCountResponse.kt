/*
 * Answer giving the motion-watch slot count as length, 0 by default.
 */
package com.nordador.watchlib.models.responses

class GetMotionWatchSlotCountResponse {
    var length: Int = 0
}
