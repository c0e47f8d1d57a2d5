/*
 * Stand-in for com.shopify.buy3.GraphClient from the Shopify Mobile Buy SDK (buy3), which no
 * registry here serves. The real client posts the built query text to the shop's Storefront API,
 * a hosted service that cannot be reached from here, so this one has no network: every call
 * completes, on the given handler or the main looper, with onFailure(GraphError).
 */
package com.shopify.buy3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class GraphClient {

    private final String shopDomain;

    private GraphClient(String shopDomain) {
        this.shopDomain = shopDomain;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public GraphCall<Storefront.QueryRoot> queryGraph(Storefront.QueryRootQuery query) {
        return new NoStoreCall<>(shopDomain);
    }

    public GraphCall<Storefront.Mutation> mutateGraph(Storefront.MutationQuery query) {
        return new NoStoreCall<>(shopDomain);
    }

    public static final class Builder {
        private String shopDomain;

        private Builder() {
        }

        public Builder shopDomain(String shopDomain) {
            this.shopDomain = shopDomain;
            return this;
        }

        public Builder accessToken(String accessToken) {
            return this;
        }

        public GraphClient build() {
            return new GraphClient(shopDomain);
        }
    }

    private static final class NoStoreCall<T> implements GraphCall<T> {
        private final String shopDomain;

        NoStoreCall(String shopDomain) {
            this.shopDomain = shopDomain;
        }

        @Override
        public GraphCall<T> enqueue(Callback<T> callback) {
            return enqueue(callback, null, null);
        }

        @Override
        public GraphCall<T> enqueue(Callback<T> callback, Handler handler, RetryHandler<GraphResponse<T>> retryHandler) {
            // No response ever arrives, so the retry condition (which judges responses) never applies.
            GraphError error = new GraphError("no store reachable: the Storefront API of " + shopDomain
                    + " is not served here");
            Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
            target.post(() -> callback.onFailure(error));
            return this;
        }
    }
}
