package co.belvirex.app.productdetails.utils.viewHolders

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setSafeOnClickListener

/** The last cell of the reviews row, which opens all the reviews. */
class ViewAllUserReviewViewHolder(viewAllAction: () -> Unit, parent: ViewGroup, @LayoutRes layout: Int) :
    RecyclerView.ViewHolder(parent.inflate(layout)) {

    /**
     * Set once at creation, because the action does not depend on which item is bound.
     */
    init {
        itemView.setSafeOnClickListener { viewAllAction() }
    }
}
