// Stand-in for Shopify's Buy SDK (not served): one query call (see GraphCall).
package com.shopify.buy3;

public final class QueryGraphCall extends GraphCall<Storefront.QueryRoot, QueryGraphCall> {

    QueryGraphCall(Catalog catalog, Storefront.QueryRootQuery query) {
        super(() -> catalog.answer(query));
    }
}
