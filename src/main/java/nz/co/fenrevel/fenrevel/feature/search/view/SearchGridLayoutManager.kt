/*
 * Sizes a search-results grid to the RecyclerView's width. Each measure pass recomputes the column
 * count from minItemWidth and publishes the per-item width. The span lookup casts the adapter to
 * BaseSearchContainerFragment.SearchResultsAdapter and lets IsFullSpan cards cover the whole row.
 */
package nz.co.fenrevel.fenrevel.feature.search.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.BaseSearchContainerFragment

class SearchGridLayoutManager(
    private val recyclerView: RecyclerView,
    private val minItemWidth: Int,
    orientation: Int
) : GridLayoutManager(recyclerView.context, 1, orientation, false) {

    var actualItemWidth = 0
        private set

    private var columnCount = 0

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = recyclerView.adapter as BaseSearchContainerFragment.SearchResultsAdapter?
                val searchCardView = adapter?.getItem(position)
                return if (searchCardView is IsFullSpan) {
                    // Uses the column count from the latest onMeasure, so a full-span card fills
                    // every column.
                    columnCount
                } else {
                    1
                }
            }
        }
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)

        // Integer division with a floor of one column: a width of 1000 and a minItemWidth of 300
        // give 3 columns.
        columnCount = (recyclerView.measuredWidth / minItemWidth).coerceAtLeast(1)
        spanCount = columnCount

        val horizontalMargin = recyclerView.resources.getDimension(R.dimen.searchcard_wide_margin)
        // One margin is subtracted per column before the split, so with a margin of 20 the item
        // width is (1000 - 60) / 3 = 313.
        val width = recyclerView.measuredWidth.toFloat() - columnCount * horizontalMargin
        actualItemWidth = width.toInt() / columnCount
    }
}
