/*
 * Asks the tracker to update visible items each time the RecyclerView's scrolling comes to rest.
 */
package app.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
    public final VisibleItemTracker tracker;

    public ScrollIdleListener(VisibleItemTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and settling states are ignored, so positions that only pass across the screen
        // during a fling are never reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.tracker.updateVisibleItems();
        }
    }
}
