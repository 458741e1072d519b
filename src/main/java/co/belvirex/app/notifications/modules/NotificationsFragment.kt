/*
 * Shows the notifications screen always empty: once the view exists it hides the progress
 * indicator and shows the empty state with its notifications text.
 */
package co.belvirex.app.notifications.modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.belvirex.app.R
import co.belvirex.app.modules.base.BaseFragmentBinding
import co.belvirex.app.notifications.databinding.FragmentNotificationsBinding
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.visible

/** The notifications the app received; there is no notification service here, so none. */
class NotificationsFragment : BaseFragmentBinding<FragmentNotificationsBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned before binding is read, since binding throws while it is null; attachToParent
        // is false because the fragment adds the returned view itself.
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressIndicator.gone()
        binding.emptyStateView.setText(R.string.notifications_empty)
        binding.emptyStateView.visible()
    }
}
