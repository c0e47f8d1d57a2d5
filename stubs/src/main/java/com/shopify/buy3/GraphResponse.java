/*
 * Stand-in for com.shopify.buy3.GraphResponse from the Shopify Mobile Buy SDK (buy3), which no
 * registry here serves. A Storefront answer: the data object and the GraphQL errors beside it
 * (com.shopify.graphql.support.Error, the served support library's class).
 */
package com.shopify.buy3;

import com.shopify.graphql.support.Error;

import java.util.Collections;
import java.util.List;

public final class GraphResponse<T> {

    private final T data;
    private final List<Error> errors;

    public GraphResponse(T data, List<Error> errors) {
        this.data = data;
        this.errors = errors != null ? errors : Collections.emptyList();
    }

    public T data() {
        return data;
    }

    public List<Error> errors() {
        return errors;
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }
}
