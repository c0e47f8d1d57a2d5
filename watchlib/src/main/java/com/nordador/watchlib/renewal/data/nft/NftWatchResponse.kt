/*
 * Same shape as the token response: a nullable success flag and one nullable WatchModel.
 */
package com.nordador.watchlib.renewal.data.nft

import com.nordador.watchlib.models.watches.WatchModel

class NftWatchResponse (
    var success : Boolean ?= null,
    var data : WatchModel ?= null,
)
