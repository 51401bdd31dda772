/*
 * Event reporting that the watchlist ad has loaded, and carrying that ad.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

internal data class WatchlistAdResult(val ad: SearchAd) : SearchAdsEvent()
