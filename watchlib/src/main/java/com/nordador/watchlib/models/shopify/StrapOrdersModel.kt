/*
 * Plain holders for a page of strap orders, whose lists and Data start as empty objects, not null.
 */
package com.nordador.watchlib.models.shopify

/** The user's strap orders (one page) with the store order data of each. */
class StrapOrdersModel {
    /**
     * count is kept apart from storeOrders, which holds only this page.
     */
    var count: Int = 0
    var storeOrders: ArrayList<StoreOrder> = ArrayList()

    class StoreOrder {
        var isCancelled: Boolean = false
        var data: Data = Data()

        class Data {
            var orderNumber: String? = null
            var createdAt: String? = null
            var orderStatusUrl: String? = null
            var lineItems: ArrayList<LineItems> = ArrayList()
            // Name and value pairs attached to the order.
            var noteAttributes: ArrayList<CustomAttribute> = ArrayList()
        }

        class LineItems {
            var title: String? = null
            var quantity: Int = 0
            /**
             * The price is kept as text, not as a number.
             */
            var price: String? = null
            var variant_id: String? = null
            var variant_title: String? = null
        }

        class CustomAttribute {
            var name: String? = null
            var value: String? = null
        }
    }
}
