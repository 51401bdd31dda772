/*
 * ItemTouchHelper asks this callback which moves a row allows, and passes each drag step or
 * finished swipe on as adapter positions, so the adapter alone changes the data.
 */
package nz.co.fenrevel.fenrevel.component

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands a list's swipes (left or right) and, when [isLongPressDragEnabled], its long-press drags
 * to the [adapter].
 */
class SimpleItemTouchHelperCallback(
    private val adapter: ItemTouchHelperAdapter,
    private val isLongPressDragEnabled: Boolean
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = isLongPressDragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Dragging is vertical only; when long-press drag is off the drag flags are 0, so rows can
        // be swiped but not reordered.
        val dragFlags = if (isLongPressDragEnabled) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        val swipeFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Any swipe other than right, that is a left swipe, passes false.
        adapter.onItemDismiss(viewHolder.adapterPosition, direction == ItemTouchHelper.RIGHT)
    }
}
