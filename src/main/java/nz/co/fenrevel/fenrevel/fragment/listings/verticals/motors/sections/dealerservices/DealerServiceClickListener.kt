/*
 * Callback for a tapped dealer service, which receives the listing and the chosen service.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerservices

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.DealerService

interface DealerServiceClickListener {
    fun onDealerServiceClicked(listing: Listing, dealerService: DealerService)
}
