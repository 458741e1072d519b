/*
 * Callback fired when the search bar is tapped, receiving the tapped view.
 */
package co.belvirex.app.search.utils.listeners

import android.view.View

interface SearchBarListener {
    fun onSearchBarClicked(view: View)
}
