package co.belvirex.app.utils.helpers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit rejects a base URL without a trailing '/', so one is added.
 */
object RetrofitHelper {

    /** A Retrofit client for the service at baseUrl that reads and writes JSON. */
    fun createClient(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

/** Runs the call in the background; a body reaches success, anything else reaches error. */
fun <T> Call<T>.runService(success: (T) -> Unit, error: (Throwable) -> Unit) {
    // On Android, Retrofit delivers these callbacks on the main thread.
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // A successful response with no body (e.g. 204) also goes to error, with its code and
            // URL.
            if (response.isSuccessful && body != null) success(body)
            else error(IllegalStateException("HTTP ${response.code()} from ${call.request().url()}"))
        }

        // Network and conversion failures end here.
        override fun onFailure(call: Call<T>, t: Throwable) = error(t)
    })
}
