/*
 * Adapts a list of featured listings to card view holders, one per list entry, all inflated from
 * the same featured used car layout. Each holder receives the watchlist flag and every watchlist,
 * session, config, analytics, leak and logging dependency when it is created, and binding gives it
 * its listing, configures it and routes a tap on the whole card to the callback. The list is held
 * as passed in, so size and lookups read it live.
 */
package nz.co.fenrevel.fenrevel.component;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.search.listingcards.SuperFeatureListCallback;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.listingcards.SuperFeaturedListingViewHolder;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.wrapper.model.Listing;

public class SuperFeaturedListingsAdapter
    extends RecyclerView.Adapter<SuperFeaturedListingViewHolder> {

  /**
   * Indexed directly by adapter position in onBindViewHolder.
   */
  @NonNull private final List<Listing> featuredListings;
  @NonNull private final SuperFeatureListCallback superFeatureListCallback;
  @NonNull private final LifecycleOwner lifecycle;
  private final boolean canWatchlist;
  @NonNull private final OnWatchlistClickListener onWatchlistClickListener;
  @NonNull private final RemoteConfig appConfig;
  @NonNull private final WatchlistCollectionManager watchlistCollectionManager;
  @NonNull private final WatchlistRepositoryApi watchlistRepository;
  @NonNull private final SessionManager sessionManager;
  @NonNull private final Analytics analytics;
  @NonNull private final Leaks leaks;
  @NonNull private final Logger logger;

  public SuperFeaturedListingsAdapter(
      @NonNull List<Listing> featuredListings,
      @NonNull SuperFeatureListCallback superFeatureListCallback,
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
    this.featuredListings = featuredListings;
    this.superFeatureListCallback = superFeatureListCallback;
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
  }

  @Override
  @NonNull
  public SuperFeaturedListingViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // Inflating against the parent without attaching lets RecyclerView add the view itself while
    // the parent's layout params still apply.
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // viewType is ignored, so every position gets the same holder type and layout.
    return new SuperFeaturedListingViewHolder(
        inflater.inflate(
            R.layout.cell_searchcard_featured_used_car,
            parent,
            false),
        canWatchlist,
        lifecycle,
        onWatchlistClickListener,
        appConfig,
        watchlistCollectionManager,
        watchlistRepository,
        sessionManager,
        analytics,
        leaks,
        logger);
  }

  @Override
  public void onBindViewHolder(@NonNull SuperFeaturedListingViewHolder holder, int position) {
    Listing listing = featuredListings.get(position);
    holder.setListing(listing, null);
    // Configuration runs after the listing is set and uses the card's own context.
    holder.configure(holder.itemView.getContext());
    // The click listener is replaced on every bind and captures the listing rather than the
    // position, so a recycled card reports the listing it was last bound to.
    holder.itemView.setOnClickListener(v ->
        superFeatureListCallback.onSuperFeaturedListingClicked(listing)
    );
  }

  @Override
  public int getItemCount() {
    // An empty list gives zero, so no cards are shown.
    return featuredListings.size();
  }
}
