package co.belvirex.app.modules.base

import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet whose views come from a view binding, set in onCreateView and dropped with the view. */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    protected var _binding: VB? = null

    /**
     * Throws a NullPointerException if read before onCreateView sets _binding or after
     * onDestroyView clears it.
     */
    protected val binding: VB
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding destroyed views.
        _binding = null
    }
}
