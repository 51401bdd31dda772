package nz.co.fenrevel.fenrevel.component;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Scroll listener for lists using LinearLayoutManager that asks for the next page when the end
 * comes within visibleThreshold items.
 */
@Instrumented
public class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private final int visibleThreshold;
    private final OnLoadListener onLoadListener;
    private int pagesLoaded;

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = false; // True if we are still waiting for the last set of data to load.

    public EndlessRecyclerViewScrollListener(@NonNull OnLoadListener onLoadListener,
                                             int pagesAlreadyLoaded, int visibleThreshold) {
        super();
        this.onLoadListener = onLoadListener;
        pagesLoaded = pagesAlreadyLoaded;
        this.visibleThreshold = visibleThreshold;
    }

    /**
     * Convenience method to set up a properly configured EndlessRecyclerViewScrollListener and
     * immediately invoke the listener to load initial data.
     * @return an EndlessRecyclerViewScrollListener
     */
    @NonNull
    public static EndlessRecyclerViewScrollListener init(@NonNull RecyclerView recyclerView,
                                                         @NonNull OnLoadListener onLoadListener,
                                                         int pagesAlreadyLoaded, int visibleThreshold) {
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(onLoadListener,
                pagesAlreadyLoaded, visibleThreshold);
        recyclerView.addOnScrollListener(scrollListener);
        // Triggers an immediate check, so the first page loads without waiting for the user to
        // scroll.
        scrollListener.onScrolled(recyclerView, 0,0);
        return scrollListener;
    }

    // This happens many times a second during a scroll, so be wary of the code you place here.
    // We are given a few useful parameters to help us work out if we need to load some more data,
    // but first we check if we are waiting for the previous load to finish.
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            // Any other layout manager throws on the first scroll callback.
            throw new IllegalStateException("This listener only works for RecyclerViews using the linear layout manager.");
        }

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();

        if (loading) {
            // A load counts as finished only once the item count grows; if a page comes back
            // empty, loading stays true and no further pages are requested.
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 50 items, 10 visible, first visible 37, threshold 5: 40 <= 42, so the next page
        // is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached, load the next page
            loading = true;
            // Page numbers continue from pagesAlreadyLoaded, so with 1 loaded the first request is
            // page 2.
            pagesLoaded++;
            onLoadListener.loadNextPage(pagesLoaded);
        }
    }

    @Instrumented
    public interface OnLoadListener {
        void loadNextPage(int page);
    }
}
