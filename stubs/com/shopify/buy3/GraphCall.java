// Stand-in for Shopify's Buy SDK (not served): one call to the store. The answer comes on the main
// thread after enqueue returns, as it would from the network; a cancelled call never answers.
package com.shopify.buy3;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class GraphCall<T, C extends GraphCall<T, C>> {

    public interface Callback<T> {
        void onResult(GraphCallResult<T> result);
    }

    private final Supplier<T> answer;
    private volatile boolean canceled;

    GraphCall(Supplier<T> answer) {
        this.answer = answer;
    }

    @SuppressWarnings("unchecked")
    public C enqueue(Callback<T> callback) {
        // Computes the answer on the main thread; the SDK fetches off it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (canceled) {
                return;
            }
            GraphCallResult<T> result;
            try {
                result = new GraphCallResult.Success<>(new GraphResponse<>(answer.get()));
            } catch (RuntimeException e) {
                result = new GraphCallResult.Failure<>(new GraphError(e.getMessage(), e));
            }
            callback.onResult(result);
        });
        return (C) this;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
