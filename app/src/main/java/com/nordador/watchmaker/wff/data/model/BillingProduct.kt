/*
 * Pairs a store product's ID, name and price text with the ProductDetails object a purchase needs.
 */
package com.nordador.watchmaker.wff.data.model

import com.android.billingclient.api.ProductDetails

data class BillingProduct(
    val productId: String, // 상품 ID
    val name: String?, // 상품 이름
    val formattedPrice: String?, // 가격 표시
    val productDetails: ProductDetails, // 실제 구매 로직에 필요한 원본 상세 정보 객체
)
