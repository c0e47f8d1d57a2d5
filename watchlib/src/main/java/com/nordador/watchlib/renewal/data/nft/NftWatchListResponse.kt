package com.nordador.watchlib.renewal.data.nft

/** A page of a wallet's NFTs; pageKey asks for the next page (null on the last). */
data class NftWatchListResponse(
    var list: List<NftMeta> = emptyList(),
    var pageKey: String? = null,
)
