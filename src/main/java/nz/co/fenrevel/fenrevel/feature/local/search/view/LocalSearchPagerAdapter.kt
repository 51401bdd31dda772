/*
 * Drives a two-tab pager, titled all locations and near me, over views already in the container,
 * looked up by ID rather than inflated.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.view

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.viewpager.widget.PagerAdapter
import nz.co.fenrevel.fenrevel.R

class LocalSearchPagerAdapter(private val resources: Resources) : PagerAdapter() {

    private val pages = listOf(
        Page(R.id.filtersRecyclerView, R.string.local_search_all_locations),
        Page(R.id.nearMeLayout, R.string.local_search_near_me)
    )

    /**
     * Returns the existing child view, so isViewFromObject can compare by identity; no view is
     * created here.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        container.findViewById(pages[position].viewId)

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence =
        resources.getString(pages[position].titleId)

    /**
     * True only for the near-me page, at position 1.
     */
    fun isPageLocalSearch(position: Int): Boolean = pages[position].titleId ==
        R.string.local_search_near_me

    override fun isViewFromObject(view: View, other: Any): Boolean = view === other

    private data class Page(@IdRes val viewId: Int, @StringRes val titleId: Int)
}
