package co.belvirex.app.modules.base

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** A dialog whose views come from a view binding, set in onCreateView and dropped with the view. */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected var _binding: VB? = null

    protected val binding: VB
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. binding throws until onCreateView sets _binding again.
        _binding = null
    }
}
