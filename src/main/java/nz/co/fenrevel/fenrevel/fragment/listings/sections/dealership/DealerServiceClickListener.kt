/*
 * Callback for a tapped dealer service entry, given along with the listing it belongs to.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.DealerService

interface DealerServiceClickListener {
    fun onDealerServiceClicked(listing: Listing, dealerService: DealerService)
}
