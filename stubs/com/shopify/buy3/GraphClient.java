// Stand-in for Shopify's Buy SDK (not served): the client answers queries from the catalog file
// that the system property storefront.catalog names (stubs/catalog.json by default).
package com.shopify.buy3;

import android.content.Context;

public final class GraphClient {

    private final Catalog catalog;

    private GraphClient(Catalog catalog) {
        this.catalog = catalog;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public QueryGraphCall queryGraph(Storefront.QueryRootQuery query) {
        return new QueryGraphCall(catalog, query);
    }

    public MutationGraphCall mutateGraph(Storefront.MutationQuery mutation) {
        return new MutationGraphCall(catalog, mutation);
    }

    public static final class Builder {
        private String shopDomain;

        public Builder shopDomain(String shopDomain) {
            this.shopDomain = shopDomain;
            return this;
        }

        /**
         * The token is ignored here; the SDK sends it with every request.
         */
        public Builder accessToken(String accessToken) {
            return this;
        }

        public GraphClient build() {
            return new GraphClient(Catalog.load(System.getProperty("storefront.catalog", "stubs/catalog.json")));
        }
    }
}
