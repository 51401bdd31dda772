package nz.co.fenrevel.fenrevel.manager;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports each list position that becomes completely visible, comparing against the positions seen
 * at the last check. Items that are only partly visible never count.
 */
public class ImpressionHelper {

    public interface OnItemImpressionListener {
        void onItemImpression(int position);
    }

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;

    @NonNull
    private final OnItemImpressionListener onItemImpressionListener;

    @NonNull
    private int[] previouslyCompletelyVisibleItemPositions = new int[]{};

    public ImpressionHelper(@NonNull OnItemImpressionListener onItemImpressionListener) {
        this.onItemImpressionListener = onItemImpressionListener;
    }

    /**
     * The previous positions are replaced only after the comparison, so an item that stays on
     * screen across several checks is reported only once. It is reported again after it leaves the
     * screen and comes back.
     */
    void trackImpressions() {
        int[] visibleItems = getCompletelyVisibleItemPositions();

        checkForItemImpressions(visibleItems);

        previouslyCompletelyVisibleItemPositions = visibleItems;
    }

    /**
     * Extracts a non-null array of all the completely visible items (integers indicating the position in the
     * dataset from which they were loaded) in RecyclerView. If no items are visible, an empty (not null)
     * array is provided.
     */
    @NonNull
    private int[] getCompletelyVisibleItemPositions() {
        // Both calls return NO_POSITION when nothing is completely visible, and the check on the
        // first one covers that case.
        int firstVisibleItemIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItemIndex = layoutManager.findLastCompletelyVisibleItemPosition();

        // If the first visible item is sources as -1 ( == '0 items') an empty array is returned
        if (firstVisibleItemIndex != RecyclerView.NO_POSITION) {
            // The positions form a contiguous range, so for example first 3 and last 6 gives four
            // items: 3, 4, 5 and 6.
            int numberOfVisibleItems = lastVisibleItemIndex - firstVisibleItemIndex + 1;
            int[] visibleItems = new int[numberOfVisibleItems];

            for (int i = 0; i < numberOfVisibleItems; i++) {
                visibleItems[i] = firstVisibleItemIndex + i;
            }

            return visibleItems;
        } else {
            return new int[]{};
        }
    }

    /**
     * Checks the supplied array of visible item positions and calls the onItemImpressionListener with any
     * positions for items that haven't previously been visible
     *
     * @param visibleItems An array of visible item positions
     */
    private void checkForItemImpressions(@NonNull int[] visibleItems) {
        for (int visibleItem : visibleItems) {

            // Filter for visible items newly visible from the previous state
            if (contains(previouslyCompletelyVisibleItemPositions, visibleItem) == false) {
                onItemImpressionListener.onItemImpression(visibleItem);
            }
        }
    }

    private static boolean contains(@NonNull int[] intArray, int searchInt) {
        for (int anInt : intArray) {
            if (anInt == searchInt) {
                return true;
            }
        }
        return false;
    }

    /**
     * This must be called before any tracking can happen, because layoutManager and recyclerView
     * stay null until then. Any layout manager that is not a LinearLayoutManager is rejected.
     */
    public void setRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager == false) {
            throw new IllegalArgumentException("ImpressionHelper requires a RecyclerView with a LinearLayoutManager.");
        }

        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        this.recyclerView = recyclerView;

        // The scroll listener only fires when scrolling settles, so the first render needs its own
        // one-shot layout listener.
        addScrollListener();
        addInitialViewImpressionListener();
    }

    /**
     * Listens for when the RecyclerView stops scrolling (settles, rather than continues to inertia
     * scroll etc) and trigger an impression tracking
     */
    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackImpressions();
                }
            }
        });
    }

    /**
     * Adds a view impression tracking onto the initial render of the RecyclerView. Unlike the scroll
     * listener, the scroll impressions will not be triggered from this initial render so need to be
     * done simultaneously.
     */
    private void addInitialViewImpressionListener() {
        // The view impressions need to be recorded once the layout has resolved so that visible items
        // are calculated correctly
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Impressions are tracked first, then this one-shot listener is removed.
                trackImpressions();
                removeInitialViewImpressionListener(this);
            }
        });
    }

    void removeInitialViewImpressionListener(@NonNull ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }
}
