/*
 * Wraps a BrandListModel payload with a type string. Both default to null.
 */
package com.nordador.watchlib.renewal.data.designermarket

data class BrandListResponse(
    var data: BrandListModel? = null,
    var type: String? = null
)
