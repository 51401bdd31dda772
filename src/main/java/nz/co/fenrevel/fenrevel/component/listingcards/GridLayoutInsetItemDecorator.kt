/*
 * Computes each item's offsets in a search grid. The inset comes from the item's holder when the
 * holder provides one. Otherwise a default rect is used, with half the inset on each side and the
 * full inset above and below. Sponsored listing cells have their left, right and bottom offsets
 * reduced by their own padding, while the top offset is the chosen rect's top either way.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.widget.InsetItemDecoration
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.search.view.SearchGridLayoutManager

/**
 * Item decoration for use in a [RecyclerView] using a [SearchGridLayoutManager].
 *
 * Insets are taken from the view's [RecyclerView.ViewHolder] when it is a [StaggeredLayoutInsetProvider].
 */
class GridLayoutInsetItemDecorator(private val defaultInset: Int) : InsetItemDecoration(defaultInset) {

    /**
     * Used if the ViewHolder doesn't provide one for us
     */
    private val defaultRect = Rect(defaultInset / 2, defaultInset, defaultInset / 2, defaultInset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any other layout manager throws IllegalArgumentException, since the span count is read
        // from it.
        if (parent.layoutManager !is SearchGridLayoutManager) {
            throw IllegalArgumentException("Parent RecyclerView must be using SearchGridLayoutManager to use this decorator")
        }
        val manager = parent.layoutManager!! as SearchGridLayoutManager
        val spanCount = manager.spanCount
        val viewHolder = parent.findContainingViewHolder(view) as? StaggeredLayoutInsetProvider
        // With one span the holder's itemInset is used as it is. With more, gridItemInset may
        // return null, and then the default applies. Example: inset 16 gives a default of 8 left
        // and right, 16 top and bottom.
        val rect = when {
            viewHolder != null && spanCount == 1 -> viewHolder.itemInset()
            viewHolder != null -> viewHolder.gridItemInset() ?: defaultRect
            else -> defaultRect
        }

        when (parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))) {
            // Sponsored listing cells already carry their own padding
            42 -> {
                val spanInset = view.resources.getDimension(R.dimen.searchcard_sponsored_listing_padding).toInt()
                with(outRect) {
                    left = rect.left - spanInset
                    right = rect.right - spanInset
                    bottom = rect.bottom - spanInset
                }
            }
            else -> {
                with(outRect) {
                    left = rect.left
                    right = rect.right
                    bottom = rect.bottom
                }
            }
        }

        outRect.top = rect.top
    }

    companion object
}
