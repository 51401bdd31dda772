package nz.co.fenrevel.fenrevel.component;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Callbacks a drag-and-drop or swipe helper makes on the list adapter.
 */
@Instrumented
public interface ItemTouchHelperAdapter {

    /**
     * Called when the row item is moved to a new slot.
     *
     * @param fromPosition the original position
     * @param toPosition the new position
     * @return true if the move has been handled
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called when a list item is "dismissed" (swiped left/right).
     *
     * @param position the position of the list item that was swiped left/right
     * @param toRight true if item was swiped to the right
     */
    void onItemDismiss(int position, boolean toRight);
}
