package com.nordador.watchlib.models.requiredvalues

/** A notice popup the server asks the apps to show. */
class NotiPopupListModel {
    var title: String? = null
    var message: String? = null
    var link: String? = null
}
