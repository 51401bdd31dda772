package nz.co.fenrevel.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] between the items of a list and [edgeMargin] before the first and after the
 * last, along the list's [orientation].
 */
class EdgeMarginItemDecoration(
    private val orientation: Orientation,
    private val spacing: Int,
    private val edgeMargin: Int
) : RecyclerView.ItemDecoration() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val before = if (position == 0) edgeMargin else spacing / 2
        val after = if (position == last) edgeMargin else spacing - spacing / 2
        when (orientation) {
            Orientation.HORIZONTAL -> outRect.set(before, 0, after, 0)
            Orientation.VERTICAL -> outRect.set(0, before, 0, after)
        }
    }
}
