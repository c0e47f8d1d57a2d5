/*
 * Notification count plus the notifications, starting at 0 and an empty list.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.notifications.NotificationModel

import java.util.ArrayList

class NotificationListResponse {
    var count: Int = 0
    var notifications: ArrayList<NotificationModel> = arrayListOf()
}
