/*
 * Stand-in for com.shopify.buy3.GraphCall from the Shopify Mobile Buy SDK (buy3), which no
 * registry here serves. One Storefront request; GraphClient makes them.
 */
package com.shopify.buy3;

import android.os.Handler;

public interface GraphCall<T> {

    GraphCall<T> enqueue(Callback<T> callback);

    /** handler: where the callback runs (null: the main looper); retryHandler: when to ask again. */
    GraphCall<T> enqueue(Callback<T> callback, Handler handler, RetryHandler<GraphResponse<T>> retryHandler);

    interface Callback<T> {
        void onResponse(GraphResponse<T> response);

        void onFailure(GraphError error);
    }
}
