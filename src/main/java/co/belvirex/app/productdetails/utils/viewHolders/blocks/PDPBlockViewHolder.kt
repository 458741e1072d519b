package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload

/** A block's holder: shows the block's view item (null past the end of the list). */
abstract class PDPBlockViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Callers may pass null, for example from getOrNull on a position past the list.
     */
    abstract fun setViewItem(item: PDPBlockViewItem?)
}

/** A holder that applies a payload in place instead of being bound again. */
interface PDPPayloadHandler {
    /**
     * Each holder applies only the payloads it knows and ignores the rest.
     */
    fun handlePayload(payload: PDPPayload)
}

/** A block type this app does not know: shows nothing. */
class UnknownViewHolder(parent: android.view.ViewGroup) : PDPBlockViewHolder(View(parent.context)) {
    /**
     * The holder's view is a bare View with nothing bound, so an unknown block shows no content.
     */
    override fun setViewItem(item: PDPBlockViewItem?) {}
}
