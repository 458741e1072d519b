// Stand-in for Shopify's Buy SDK (not served): one checkout mutation (see GraphCall).
package com.shopify.buy3;

public final class MutationGraphCall extends GraphCall<Storefront.Mutation, MutationGraphCall> {

    MutationGraphCall(Catalog catalog, Storefront.MutationQuery mutation) {
        super(() -> catalog.mutate(mutation));
    }
}
