// Stand-in for Shopify's Buy SDK (not served): the data a query answered with.
package com.shopify.buy3;

public final class GraphResponse<T> {
    private final T data;

    GraphResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
