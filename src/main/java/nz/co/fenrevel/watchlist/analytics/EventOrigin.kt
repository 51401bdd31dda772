/*
 * Lists, as sealed singletons, the places a watchlist or collection action can start from, each
 * holding a fixed snake_case value string.
 */
package nz.co.fenrevel.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public sealed class EventOrigin(val value: String) {
  public object Collection : EventOrigin("collection")  

  public object InvitationLink : EventOrigin("invitation_link")  

  public object VerticalChip : EventOrigin("vertical_chip")  

  public object CollaborateWithFriendsCta : EventOrigin("collaborate_with_friends_cta")
  
  public object CreateWatchlistFab : EventOrigin("create_watchlist_fab")
  
  public object CreateWatchlistMeatballMenu : EventOrigin("create_watchlist_meatball_menu")

  public object AddNotes : EventOrigin("add_notes")

  public object OpenHomes : EventOrigin("open_home")

    /**
     * Shares its string with WatchlistScreenNames.AllSavedListings but is a distinct type, so one
     * cannot be passed where the other is expected.
     */
    public object AllSavedListings : EventOrigin("all_saved_listings")
}
