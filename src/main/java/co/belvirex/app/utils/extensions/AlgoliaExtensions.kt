package co.belvirex.app.utils.extensions

import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.algolia.search.saas.Request
import com.google.gson.Gson

/** Searches the index; the answer, read as responseClass, goes to success, a failure to error. */
fun <T> Index.searchAsync(
    query: Query,
    responseClass: Class<T>,
    success: (T) -> Unit,
    error: ((Throwable) -> Unit)? = null
): Request = searchAsync(query, null) { content, exception ->
    if (exception != null || content == null) error?.invoke(exception ?: IllegalStateException("No answer"))
    else success(Gson().fromJson(content.toString(), responseClass))
}
