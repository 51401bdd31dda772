/*
 * Reports each RecyclerView position to a listener when it becomes completely visible. Each call
 * to updateVisibleItems reads the current fully visible range from the layout manager, compares it
 * with the positions stored by the previous call, and then stores the new range. The layoutManager
 * and recyclerView fields must be set before either method is called. LayoutPassListener calls in
 * after a layout pass and ScrollIdleListener calls in when scrolling stops.
 */
package app.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class VisibleItemTracker {
    @NonNull
    public final ItemVisibleListener listener;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    @NonNull
    public int[] visibleItems = new int[0];

    @Instrumented
    public interface ItemVisibleListener {
        void onItemVisible(int position);
    }

    public VisibleItemTracker(@NonNull ItemVisibleListener listener) {
        this.listener = listener;
    }

    // Notifies the listener of each completely visible position that was not visible on the previous pass.
    public final void updateVisibleItems() {
        int[] positions;
        int firstComplete = this.layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastComplete = this.layoutManager.findLastCompletelyVisibleItemPosition();
        if (firstComplete != RecyclerView.NO_POSITION) {
            // With first 3 and last 5 this gives three positions: 3, 4 and 5.
            int lengths = (lastComplete - firstComplete) + 1;
            positions = new int[lengths];
            for (int j = 0; j < lengths; j++) {
                positions[j] = firstComplete + j;
            }
        } else {
            positions = new int[0];
        }
        for (int element : positions) {
            int count = this.visibleItems.length;
            int index = 0;
            // Searches the previous positions one by one; reaching the end without a match means
            // the position is new and is reported once.
            while (true) {
                if (index >= count) {
                    this.listener.onItemVisible(element);
                    break;
                } else if (this.visibleItems[index] == element) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // Replacing the array means a position that scrolls away and comes back is reported again.
        this.visibleItems = positions;
    }

    public final void removeLayoutListener(@NonNull LayoutPassListener layoutPassListener) {
        this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutPassListener);
    }
}
