/*
 * Lists the collection actions as sealed singletons, each holding the string that
 * WatchlistCollectionActionMapperDelegate reports under the action key.
 */
package nz.co.fenrevel.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public sealed class WatchlistCollectionAction(val value: String) {
  public object Add : WatchlistCollectionAction("add")  

  /**
   * Single and bulk adds differ only by value: added_listing_to_collection versus
   * bulk_added_listing_to_collection.
   */
  public object AddListingToCollection : WatchlistCollectionAction("added_listing_to_collection")  

  public object CreateWatchlist : WatchlistCollectionAction("create_watchlist")
  
  /**
   * Accepting and declining an invitation report the bare strings accept and decline, with no
   * invitation prefix.
   */
  public object AcceptInvitation : WatchlistCollectionAction("accept")  

  public object AddListingsToCollection : WatchlistCollectionAction("bulk_added_listing_to_collection")  

  public object AddItemFromEmptyState : WatchlistCollectionAction("empty_state_add_item")

  public object Edit : WatchlistCollectionAction("edit")

  public object DeclineInvitation : WatchlistCollectionAction("decline")

  public object View : WatchlistCollectionAction("view")

    public object LinkGenerated : WatchlistCollectionAction("link_generated")
}
