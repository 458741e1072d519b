// Stand-in for Shopify's Buy SDK (not served): one query call. The answer comes on the main thread
// after enqueue returns, as it would from the network; a cancelled call never answers.
package com.shopify.buy3;

import android.os.Handler;
import android.os.Looper;

public final class QueryGraphCall {

    public interface Callback {
        void onResult(GraphCallResult<Storefront.QueryRoot> result);
    }

    private final Catalog catalog;
    private final Storefront.QueryRootQuery query;
    private volatile boolean canceled;

    QueryGraphCall(Catalog catalog, Storefront.QueryRootQuery query) {
        this.catalog = catalog;
        this.query = query;
    }

    public QueryGraphCall enqueue(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (canceled) {
                return;
            }
            GraphCallResult<Storefront.QueryRoot> result;
            try {
                result = new GraphCallResult.Success<>(new GraphResponse<>(catalog.answer(query)));
            } catch (RuntimeException e) {
                result = new GraphCallResult.Failure<>(new GraphError(e.getMessage(), e));
            }
            callback.onResult(result);
        });
        return this;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
