package com.nordador.watchlib.renewal.data.nft

/** The metadata of one NFT: its name and image. */
data class NftMeta(
    var name: String? = null,
    var image: String? = null,
)
