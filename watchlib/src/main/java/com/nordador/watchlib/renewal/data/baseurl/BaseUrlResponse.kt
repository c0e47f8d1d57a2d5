package com.nordador.watchlib.renewal.data.baseurl

/** The remote base-URL config (/timeflik/config.json): the server addresses the apps use. */
class BaseUrlResponse
