// Stand-in for Shopify's Buy SDK (not served): a failed query.
package com.shopify.buy3;

public class GraphError extends Exception {
    public GraphError(String message, Throwable cause) {
        super(message, cause);
    }
}
