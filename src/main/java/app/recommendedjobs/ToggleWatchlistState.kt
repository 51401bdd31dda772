/*
 * Pairs a listing id with the watchlist flag reported when a card's watchlist is tapped.
 */
package app.recommendedjobs

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ToggleWatchlistState(val listingId: String, val isWatchlisted: Boolean)
