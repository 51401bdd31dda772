/*
 * Event for the watchlist starting, with its ad type and whether ads are enabled.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import nz.co.fenrevel.search.api.model.domain.SearchAdType

internal data class WatchlistStarted(val watchlistAdType: SearchAdType?, val watchlistAdEnabled: Boolean) : SearchAdsEvent()
