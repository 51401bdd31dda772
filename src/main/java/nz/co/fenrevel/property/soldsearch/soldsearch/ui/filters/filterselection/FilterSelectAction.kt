/*
 * Lets filter widgets report a chosen value through selectFilter without depending on the view
 * model; the companion provides a do-nothing action and an adapter that forwards each call
 * unchanged to SoldSearchViewModel.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.filterselection

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter

interface FilterSelectAction {
    companion object {
        // Action that ignores every selection
        val NONE: FilterSelectAction = object : FilterSelectAction {
            override fun <T> selectFilter(filter: SoldSearchFilter<T>, value: T, closeBottomSheet: Boolean) {}
        }

        /**
         * The returned object keeps a reference to the view model for as long as the action is
         * held.
         */
        fun fromViewModel(viewModel: SoldSearchViewModel): FilterSelectAction = object : FilterSelectAction {
            override fun <T> selectFilter(filter: SoldSearchFilter<T>, value: T, closeBottomSheet: Boolean) {
                viewModel.selectFilter(filter, value, closeBottomSheet)
            }
        }
    }

    /**
     * T links the value to the filter's type parameter, so a filter only receives values of its
     * own type.
     */
    fun <T> selectFilter(filter: SoldSearchFilter<T>, value: T, closeBottomSheet: Boolean)
}
