package com.nordador.watchlib.renewal.data.baseurl

/** The remote base-URL config (/timeflik/config.json): the server addresses the apps use. */
data class BaseUrlResponse(
    var baseUrl: String? = null,
    var baseUrlOld: String? = null,
    var timeflikUrl: String? = null,
    var timeflikNftUrl: String? = null,
    var baseUrlLabs: String? = null,
    var baseUrlWebview: String? = null,
    var landing: String? = null,
)
