package co.belvirex.app.modules.base

import androidx.fragment.app.Fragment
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.analytics.AnalyticsInterface

/** The base of the app's fragments. */
abstract class BaseFragment : Fragment() {

    /** Makes the analytics helper a fragment logs its events with. */
    protected val analyticsHelperInitializer: () -> AnalyticsInterface = { AnalyticsHelper.newInstance() }
}
