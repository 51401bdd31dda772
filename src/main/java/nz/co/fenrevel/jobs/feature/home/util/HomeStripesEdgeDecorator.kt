package nz.co.fenrevel.jobs.feature.home.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds extra space before the first card and after the last card of a horizontal home stripe, so
 * the stripe's edge cards line up with the page content while the cards between keep their own
 * margins.
 */
class HomeStripesEdgeDecorator(
    private val extraPadding: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (itemPosition == 0) extraPadding else 0
        outRect.right = if (itemPosition != RecyclerView.NO_POSITION && itemPosition == lastPosition) extraPadding else 0
    }
}
