// Stand-in for Shopify's Buy SDK (not served): one checkout mutation. The answer comes on the main thread
// after enqueue returns, as it would from the network; a cancelled call never answers.
package com.shopify.buy3;

import android.os.Handler;
import android.os.Looper;

public final class MutationGraphCall {

    public interface Callback {
        void onResult(GraphCallResult<Storefront.Mutation> result);
    }

    private final Catalog catalog;
    private final Storefront.MutationQuery query;
    private volatile boolean canceled;

    MutationGraphCall(Catalog catalog, Storefront.MutationQuery query) {
        this.catalog = catalog;
        this.query = query;
    }

    public MutationGraphCall enqueue(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (canceled) {
                return;
            }
            GraphCallResult<Storefront.Mutation> result;
            try {
                result = new GraphCallResult.Success<>(new GraphResponse<>(catalog.mutate(query)));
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
