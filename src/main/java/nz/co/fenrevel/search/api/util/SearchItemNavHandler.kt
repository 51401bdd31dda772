package nz.co.fenrevel.search.api.util

import android.app.Activity
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Opens what a tapped search result leads to.
 */
interface SearchItemNavHandler {
    fun onItemTapped(
        searchInfo: SearchInfo<*>,
        activity: Activity,
        listing: Listing,
        searchQueryId: String?
    )
}
