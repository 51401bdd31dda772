/*
 * Supplies the container's tab pages. Position 1 maps to RECENT_SEARCH, 2 to FAVOURITE_SEARCH and
 * every other position to ALL, each built through MySearchesFragmentArgumentsBuilder, and page
 * titles come from string resources through the given context.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.R

/**
 * The adapter for the [MySearchesContainerFragment].
 */
class MySearchesFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    behavior: Int,
    private val noOfItems: Int,
    private val context: Context
) : FragmentPagerAdapter(fragmentManager, behavior) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            1 -> MySearchesFragmentArgumentsBuilder(SearchType.RECENT_SEARCH).buildFragment()

            2 -> MySearchesFragmentArgumentsBuilder(SearchType.FAVOURITE_SEARCH).buildFragment()

            else -> MySearchesFragmentArgumentsBuilder(SearchType.ALL).buildFragment()
        }
    }

    /**
     * The page count comes from the caller, not from the mapping, so any position past 2 would get
     * an ALL fragment and an empty title.
     */
    override fun getCount(): Int = noOfItems

    /**
     * Unlike getItem, this matches position 0 explicitly, and unknown positions get an empty
     * title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            1 -> context.getString(R.string.tab_title_recent_searches)

            2 -> context.getString(R.string.tab_title_saved_searches)

            0 -> context.getString(R.string.tab_title_all_searches)

            else -> ""
        }
    }
}
