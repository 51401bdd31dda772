/*
 * Interface for starting a listing screen from an Activity, with ids, search context and a request
 * code.
 */
package nz.co.fenrevel.search.api.ui

import android.app.Activity

interface ListingFragmentLauncher {
    fun start(activity: Activity, listingId: String, purchaseId: String?, summaryType: Int,
              searchQueryId: String?, listCategory: String?, requestCode: Int)
}
