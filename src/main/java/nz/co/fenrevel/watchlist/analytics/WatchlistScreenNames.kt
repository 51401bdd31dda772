/*
 * Names the watchlist screens as sealed singletons with fixed snake_case strings; a when over them
 * can be exhaustive without else.
 */
package nz.co.fenrevel.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public sealed class WatchlistScreenNames(val value: String) {
  public object Watchlists : WatchlistScreenNames("watchlists")

    public object AllSavedListings : WatchlistScreenNames("all_saved_listings")

    public object InvitationLink : WatchlistScreenNames("invitation_link")
}
