package co.belvirex.app.utils.listeners

import android.view.View
import android.widget.AdapterView

/** A spinner selection listener that only cares about the position chosen. */
class SimpleOnItemSelectedListener(
    private val onSelected: (position: Int, view: View?) -> Unit
) : AdapterView.OnItemSelectedListener {

    /**
     * A spinner also calls this for its initial selection and for ones set in code, not only for
     * the user's.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onSelected(position, view)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
