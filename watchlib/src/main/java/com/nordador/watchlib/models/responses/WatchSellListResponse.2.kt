package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.watchsells.WatchSellModel

class WatchSellListResponse {
    var watchSells: ArrayList<WatchSellModel> = ArrayList()
}
