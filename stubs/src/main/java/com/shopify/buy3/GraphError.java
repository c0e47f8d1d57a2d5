/*
 * Stand-in for com.shopify.buy3.GraphError from the Shopify Mobile Buy SDK (buy3), which no
 * registry here serves. The failure a GraphCall reports when no Storefront response came back.
 */
package com.shopify.buy3;

public class GraphError extends Exception {

    public GraphError(String message) {
        super(message);
    }
}
