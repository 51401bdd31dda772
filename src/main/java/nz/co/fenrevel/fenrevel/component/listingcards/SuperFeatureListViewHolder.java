/*
 * Binds one search-results row that holds a horizontally scrolling, snapping strip of super
 * featured listings plus two count headings. The constructor stores its collaborators and sets up
 * the inner RecyclerView once. setListings then wraps the given list in a new adapter built from
 * those stored collaborators. Scrolling and impressions flow back out through the shared
 * SuperFeatureListCallback, and setListPosition lets the owner jump back to a position it saved
 * from those reports.
 */
package nz.co.fenrevel.fenrevel.component.listingcards;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.stripe.RecyclerViewExtensionsKt;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.fenrevel.component.listingcards.StaggeredLayoutInsetProvider;
import nz.co.fenrevel.feature.search.listingcards.SuperFeatureListCallback;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.common.widget.EqualSpacingItemDecoration;
import nz.co.fenrevel.fenrevel.component.SuperFeaturedListingsAdapter;
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardSuperFeatureListBinding;
import nz.co.fenrevel.fenrevel.manager.ImpressionHelper;
import nz.co.fenrevel.feature.search.extensions.StringExtensionsKt;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.wrapper.model.Listing;

public class SuperFeatureListViewHolder extends RecyclerView.ViewHolder implements StaggeredLayoutInsetProvider {

    @NonNull
    private final Analytics analytics;
    @NonNull
    private final Leaks leaks;

    private final Logger logger;

    /**
     * Handed to every adapter that setListings creates, so a change only reaches the strip on the
     * next setListings call.
     */
    boolean canWatchlist;
    @NonNull
    private final SessionManager sessionManager;

    private CellSearchcardSuperFeatureListBinding binding;

    /**
     * The impression lambda and scroll listener read this field each time they fire, and every
     * adapter built in setListings is given it.
     */
    private SuperFeatureListCallback superFeatureListCallback;

    private OnWatchlistClickListener onWatchlistClickListener;
    private LifecycleOwner lifecycle;
    private RemoteConfig appConfig;
    private WatchlistCollectionManager watchlistCollectionManager;
    @NonNull
    private final WatchlistRepositoryApi watchlistRepository;

    public SuperFeatureListViewHolder(@NonNull CellSearchcardSuperFeatureListBinding binding,
                                      @NonNull SuperFeatureListCallback callback,
                                      boolean canWatchlist,
                                      @NonNull LifecycleOwner lifecycle,
                                      @NonNull OnWatchlistClickListener onWatchlistClickListener,
                                      @NonNull RemoteConfig appConfig,
                                      @NonNull WatchlistCollectionManager watchlistCollectionManager,
                                      @NonNull WatchlistRepositoryApi watchlistRepository,
                                      @NonNull SessionManager sessionManager,
                                      @NonNull Analytics analytics,
                                      @NonNull Leaks leaks,
                                      @NonNull Logger logger) {
        super(binding.getRoot());
        this.binding = binding;
        this.superFeatureListCallback = callback;
        this.lifecycle = lifecycle;
        this.canWatchlist = canWatchlist;
        this.onWatchlistClickListener = onWatchlistClickListener;
        this.appConfig = appConfig;
        this.watchlistCollectionManager = watchlistCollectionManager;
        this.watchlistRepository = watchlistRepository;
        this.sessionManager = sessionManager;
        this.analytics = analytics;
        this.leaks = leaks;
        this.logger = logger;
        // Runs only from the constructor, so the layout manager, spacing, snapping and listeners
        // are added once per holder rather than per bind; a second run would add a second
        // decoration and scroll listener.
        initialiseRecyclerView();
    }

    @SuppressLint("RestrictedApi")
    private void initialiseRecyclerView() {
        // Kept in a local so the scroll listener below can ask it for the first visible position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        binding.superFeaturedListingsRecyclerview.setLayoutManager(linearLayoutManager);
        // add padding between listings
        binding.superFeaturedListingsRecyclerview.addItemDecoration(new EqualSpacingItemDecoration(itemView.getResources()));
        RecyclerViewExtensionsKt.enableHorizontalSnapping(binding.superFeaturedListingsRecyclerview);
        // add recycler view impression support
        new ImpressionHelper(position -> superFeatureListCallback.onSuperFeatureItemImpression(position))
                .setRecyclerView(binding.superFeaturedListingsRecyclerview);

        // Reports the first visible position on every scroll. RecyclerView also calls onScrolled
        // with zero deltas after a layout changes the visible range. findFirstVisibleItemPosition
        // gives RecyclerView.NO_POSITION (-1) when nothing is visible, and that value is passed on
        // as is.
        binding.superFeaturedListingsRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                superFeatureListCallback.onSuperFeatureListPositionChanged(linearLayoutManager.findFirstVisibleItemPosition());
            }
        });
    }

    /**
     * Jumps without animation to an adapter position, such as one reported earlier through
     * onSuperFeatureListPositionChanged.
     */
    public void setListPosition(int position) {
        binding.superFeaturedListingsRecyclerview.scrollToPosition(position);
    }

    /**
     * Each call replaces the adapter with a new one over the given list.
     */
    public void setListings(@NonNull List<Listing> superFeaturedListings) {
        binding.superFeaturedListingsRecyclerview.setAdapter(new SuperFeaturedListingsAdapter(
                superFeaturedListings, superFeatureListCallback, canWatchlist, lifecycle,
                onWatchlistClickListener, appConfig, watchlistCollectionManager,
                watchlistRepository, sessionManager, analytics, leaks, logger));
    }

    /**
     * The count both picks the plural form and fills the first placeholder. When
     * StringUtil.isEmpty reports the category as not empty, it fills a second placeholder in the
     * with-category plural. For example, count 3 and a category produce the plural form for 3 with
     * both values filled in.
     */
    public void setSuperFeatureCount(int superFeatureCount, String category) {
        // add different text for if a category has been set
        if (!StringUtil.isEmpty(category)) {
            binding.superFeatureCountTextview.setText(itemView.getResources().getQuantityString(R.plurals.super_feature_count_text_with_category, superFeatureCount, superFeatureCount, category));
        }
        else {
            binding.superFeatureCountTextview.setText(itemView.getResources().getQuantityString(R.plurals.super_feature_count_text, superFeatureCount, superFeatureCount));
        }
    }

    /**
     * The shared search result count formatter builds the text, and showPlusSymbol is passed
     * straight through to it.
     */
    public void setListingCount(int listingCount, boolean showPlusSymbol) {
        binding.listingCountTextview.setText(
                StringExtensionsKt.formatSearchResultsCount(
                        binding.listingCountTextview.getContext(),
                        listingCount,
                        showPlusSymbol
                )
        );
    }


    /**
     * A new Rect has all four sides at zero, so this row adds no inset in a list layout.
     */
    @NonNull
    @Override
    public Rect itemInset() {
        return new Rect();
    }

    @Override
    public Rect gridItemInset() {
        return null;
    }
}
