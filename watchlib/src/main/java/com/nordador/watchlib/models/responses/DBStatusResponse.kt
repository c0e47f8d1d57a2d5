/*
 * Database status: a connected flag, false by default, and a nullable maintenance end date.
 */
package com.nordador.watchlib.models.responses

import java.util.Date

class DBStatusResponse {
    var isConnected: Boolean = false
    var maintenanceEndDate: Date? = null
}
