/*
 * Compound search bar that inflates view_search_bar into itself and exposes the text of its field.
 * setup picks a mode. With clickListener, the bar, icon and field act as one button. Otherwise,
 * with onSearchChanged, the field becomes editable and reports its text. The later keyboard-search
 * and icon handlers are set after the mode branches, so they replace the listeners those branches
 * installed on the same views.
 */
package co.belvirex.app.search.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import co.belvirex.app.search.R
import co.belvirex.app.search.databinding.ViewSearchBarBinding
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.extensions.afterTextChanged
import co.belvirex.app.utils.extensions.hideKeyboard
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.showKeyboard
import co.belvirex.app.utils.extensions.visible
import co.belvirex.app.utils.listeners.SafeClickListener

internal class SearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true, inflate returns this bar itself, so bind finds the inflated child
     * views inside it.
     */
    private val binding: ViewSearchBarBinding = ViewSearchBarBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_search_bar, this, true)
    )

    var text: String
        get() = binding.editText.text.toString()
        set(value) {
            binding.editText.setText(value)
            // Set cursor at end
            binding.editText.setSelection(value.length)
        }

    fun setup(
        clickListener: ((View) -> Unit)? = null,
        onSearchChanged: ((String) -> Unit)? = null,
        onKeyboardSearchButtonClicked: (() -> Unit)? = null,
        onSearchIconClicked: (() -> Unit)? = null
    ) {
        // Forward clicks on the bar, the search icon and the text field to clickListener
        if (clickListener != null) {
            // One instance is shared by the bar, icon and field, so each tap logs the same
            // analytics event, and clickListener always receives binding.root rather than the
            // tapped view.
            val listener = SafeClickListener {
                AnalyticsHelper.newInstance().logSearchBarBlockClicked()
                clickListener.invoke(binding.root)
            }
            this.setOnClickListener(listener)
            binding.searchIcon.setOnClickListener(listener)
            binding.editText.setOnClickListener(listener)
        }
        // Otherwise make the text field editable and report text changes
        else if (onSearchChanged != null) {
            // Both flags are needed so that a touch gives the field focus and it can take typed
            // input.
            binding.editText.isFocusable = true
            binding.editText.isFocusableInTouchMode = true
            binding.editText.afterTextChanged(onSearchChanged)
            // post delays showKeyboard until the view has been attached and laid out, when a focus
            // request can take effect.
            binding.editText.post { binding.editText.showKeyboard() }
            // Every editor action only hides the keyboard and is consumed. This listener is
            // overwritten below when onKeyboardSearchButtonClicked is given.
            binding.editText.setOnEditorActionListener { _, _, _ ->
                binding.editText.hideKeyboard()
                true
            }
        }
        // Handle the search action of the keyboard
        if (onKeyboardSearchButtonClicked != null) {
            // Only IME_ACTION_SEARCH is consumed. Other actions return false and fall through to
            // default handling.
            binding.editText.setOnEditorActionListener { v, actionId, event ->
                val result = actionId == EditorInfo.IME_ACTION_SEARCH
                if (result) {
                    onKeyboardSearchButtonClicked()
                    binding.editText.hideKeyboard()
                }
                result
            }
        }
        // Set onSearchIconClicked when search icon is clicked for searchbar
        if (onSearchIconClicked != null) {
            // If clickListener was also given, this replaces the shared listener on the icon, so
            // icon taps no longer log analytics or call clickListener.
            binding.searchIcon.setOnClickListener {
                onSearchIconClicked.invoke()
                binding.editText.hideKeyboard()
            }
        }
    }

    fun showBarcode() {
        binding.barcodeImageView.visible()
    }

    fun showPhotoSearch(isVisible: Boolean) {
        binding.photoSearchImageView.setVisible(isVisible)
    }
}
