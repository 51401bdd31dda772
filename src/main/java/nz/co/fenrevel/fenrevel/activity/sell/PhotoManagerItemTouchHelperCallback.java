/*
 * ItemTouchHelper callback for the photo grid. Long-press drags can be switched off with
 * setDraggingEnabled, swiping is off, and drags may go up, down, left or right. Each step of a
 * drag hands both adapter positions to onItemMove, whose result tells the helper whether the move
 * took place. A dragged holder that implements ItemTouchHelperViewHolder gets onItemSelected when
 * picked up and onItemClear after the helper resets the view.
 */
package nz.co.fenrevel.fenrevel.activity.sell;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.component.ItemTouchHelperAdapter;

/**
 * Lets the photo grid be reordered by long-press dragging in any direction, while dragging is
 * enabled; photos are not swiped away. Moves go to the adapter, and the dragged view holder is told
 * when it is picked up and let go.
 */
public class PhotoManagerItemTouchHelperCallback extends ItemTouchHelper.Callback {

    @NonNull
    private final ItemTouchHelperAdapter adapter;

    /**
     * Read by isLongPressDragEnabled on each long press, so a change applies from the next drag
     * without rebuilding the helper.
     */
    private boolean draggingEnabled = true;

    public PhotoManagerItemTouchHelperCallback(@NonNull ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDraggingEnabled(boolean draggingEnabled) {
        this.draggingEnabled = draggingEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return draggingEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are zero, matching isItemViewSwipeEnabled returning false, so drags are
        // the only movement.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition(), direction == ItemTouchHelper.RIGHT);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a drag ends, the helper calls this with a null holder and ACTION_STATE_IDLE. That
        // skips the holder callback and goes straight to the base class.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The base reset runs first, so whatever onItemClear applies to the holder comes after it
        // and is not overwritten by it.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
