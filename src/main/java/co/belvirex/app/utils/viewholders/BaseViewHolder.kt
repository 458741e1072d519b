package co.belvirex.app.utils.viewholders

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.utils.extensions.inflate

/** A view holder whose item view is inflated from layout into parent. */
abstract class BaseViewHolder(parent: ViewGroup, @LayoutRes layout: Int) :
    RecyclerView.ViewHolder(parent.inflate(layout)) {

    /**
     * The item view's context, read from itemView on each access rather than stored.
     */
    val context: Context get() = itemView.context
}
