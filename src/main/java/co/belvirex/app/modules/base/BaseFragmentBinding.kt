package co.belvirex.app.modules.base

import androidx.viewbinding.ViewBinding

/** A fragment whose views come from a view binding, set in onCreateView and dropped with the view. */
abstract class BaseFragmentBinding<VB : ViewBinding> : BaseFragment() {

    protected var _binding: VB? = null

    /** Valid between onCreateView and onDestroyView. */
    protected val binding: VB
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the fragment keeps no destroyed views. binding throws until the
        // next onCreateView.
        _binding = null
    }
}
