package nz.co.fenrevel.common.interfaces.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a list scrolled down comes within a few items of its end. The
 * request is repeated on further scrolling; the receiver ignores it while a page is loading.
 */
public class PaginatedRecyclerScrollListener extends RecyclerView.OnScrollListener {

    /** How many items before the end the next page is asked for. */
    private static final int VISIBLE_THRESHOLD = 5;

    public interface OnLoadMoreListener {
        /**
         * @param loadMoreView the last visible item view, if any
         */
        void onLoadMore(@Nullable View loadMoreView);
    }

    @NonNull
    private final OnLoadMoreListener onLoadMoreListener;
    @NonNull
    private final LinearLayoutManager layoutManager;

    public PaginatedRecyclerScrollListener(@NonNull OnLoadMoreListener onLoadMoreListener,
                                           @NonNull LinearLayoutManager layoutManager) {
        this.onLoadMoreListener = onLoadMoreListener;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 && dx <= 0) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (itemCount > 0 && lastVisible != RecyclerView.NO_POSITION && lastVisible >= itemCount - 1 - VISIBLE_THRESHOLD) {
            onLoadMoreListener.onLoadMore(layoutManager.findViewByPosition(lastVisible));
        }
    }
}
