/*
 * Holds a nullable success flag and a nullable list of WatchModel entries.
 */
package com.nordador.watchlib.renewal.data.nft

import com.nordador.watchlib.models.watches.WatchModel

class NftResponse (
    var success : Boolean ?= null,
    var data : ArrayList<WatchModel> ?= null,
)
