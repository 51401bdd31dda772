/*
 * Gives a ViewPager2 one page per PackageViewState in the latest list, and builds each page
 * through CourierPackageFragment.start from its position alone.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.PackageViewState

@Instrumented
class CourierPagerAdapter(parent: Fragment) : FragmentStateAdapter(parent) {

    private var data: List<PackageViewState> = emptyList()

    fun setData(value: List<PackageViewState>) {
        data = value
        // Every page is rebound, because the old and new lists are never compared item by item.
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun createFragment(position: Int): Fragment = CourierPackageFragment.start(position)
}
