/*
 * Supplies the pages of a ViewPager2 from a mutable list that starts with only the selection page.
 * addSelectedItemsPage appends the selected-items page once, and createFragment builds each page's
 * fragment by class name through the parent fragment manager's FragmentFactory.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectedItemsFragment
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectionFragment

class MultiSelectPageAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    data class Page(@StringRes val titleId: Int, val fragmentClass: Class<*>)

    /**
     * Captured at construction, when requireContext throws if the fragment is not yet attached to
     * a context.
     */
    private val fragmentFactory: FragmentFactory = fragment.parentFragmentManager.fragmentFactory
    private val classLoader = fragment.requireContext().classLoader

    val pages = mutableListOf(
        Page(
            R.string.multi_select_selection_page_title,
            MultiSelectSelectionFragment::class.java
        )
    )

    private val selectedItemsPage = Page(
        R.string.multi_select_selected_items_page_title,
        MultiSelectSelectedItemsFragment::class.java
    )

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        // Going through the manager's factory lets a custom FragmentFactory build the fragment,
        // instead of a direct constructor call.
        return fragmentFactory.instantiate(classLoader, page.fragmentClass.name)
    }

    fun addSelectedItemsPage() {
        // Page is a data class, so this compares title and class, and repeat calls change nothing.
        if (!pages.contains(selectedItemsPage)) {
            pages.add(selectedItemsPage)
            notifyItemRangeChanged(pages.size - 1, pages.size)
            notifyDataSetChanged()
        }
    }
}
