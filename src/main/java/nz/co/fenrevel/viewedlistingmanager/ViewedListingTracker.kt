/*
 * Holds listing id to last view time in a concurrent map, which the data source's flow fills from
 * the start. isListingViewed and listingViewedAt answer from memory; addListingViewed and clear
 * change the map at once, then launch the matching data source call in the given scope. Each
 * background failure is logged, not thrown.
 */
package nz.co.fenrevel.viewedlistingmanager

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.logging.api.Logger

/**
 * Keeps the viewed listings in memory, so cards can ask without waiting on the database, and
 * writes every new view through to the data source.
 */
class ViewedListingTracker(
    private val dataSource: ViewedListingDataSource,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope,
) {
    private val viewedListings = ConcurrentHashMap<String, Long>()

    init {
        coroutineScope.launch {
            try {
                // Each emission only adds or overwrites entries and never removes any, so a row
                // gone from the table stays in the map until clear.
                dataSource.getAllViewedListingsFlow().collect { listings ->
                    listings.forEach { viewedListings[it.listingId] = it.timestamp }
                }
            } catch (e: Exception) {
                logger.logException(Log.ERROR, TAG, e)
            }
        }
    }

    fun isListingViewed(listingId: String): Boolean = viewedListings.containsKey(listingId)

    fun listingViewedAt(listingId: String): Long? = viewedListings[listingId]

    fun addListingViewed(listingId: String) {
        // The map gets the time before the write lands, so callers see the view at once.
        viewedListings[listingId] = System.currentTimeMillis()
        coroutineScope.launch {
            try {
                dataSource.insertOrUpdate(listingId)
            } catch (e: Exception) {
                logger.logException(Log.ERROR, TAG, e)
            }
        }
    }

    fun clear() {
        viewedListings.clear()
        coroutineScope.launch {
            try {
                dataSource.clear()
            } catch (e: Exception) {
                logger.logException(Log.ERROR, TAG, e)
            }
        }
    }

    private companion object {
        const val TAG = "ViewedListingTracker"
    }
}
