/*
 * Builds a ViewPager2 with one DashboardTabFragment per named multi-block of the settings, and
 * links a TabLayout labelled with the same names.
 */
package co.belvirex.app.main.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.belvirex.app.main.databinding.FragmentDashboardBinding
import co.belvirex.app.modules.base.BaseFragmentBinding
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.extensions.setVisible
import com.google.android.material.tabs.TabLayoutMediator

/** The dashboard: one tab per multi-block of the settings, each listing its blocks. */
class DashboardFragment : BaseFragmentBinding<FragmentDashboardBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Multi-blocks without a name are dropped, since the name is what each tab page loads by.
        val tabs = BelvirexConfiguration.getSettings()?.multiBlocks.orEmpty().mapNotNull { it.name }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Each page gets only its multi-block name through newInstance and loads its blocks
            // itself.
            override fun createFragment(position: Int): Fragment = DashboardTabFragment.newInstance(tabs[position])
        }
        // The tab strip shows only with two or more tabs. One multi-block shows its page alone,
        // and none leaves an empty pager.
        binding.tabLayout.setVisible(tabs.size > 1)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = tabs[position] }.attach()
    }
}
