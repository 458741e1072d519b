// Stand-in for Shopify's Buy SDK (not served): a global object id, "gid://shopify/<Type>/<number>".
package com.shopify.graphql.support;

public final class ID implements java.io.Serializable {
    private final String id;

    public ID(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ID && ((ID) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
