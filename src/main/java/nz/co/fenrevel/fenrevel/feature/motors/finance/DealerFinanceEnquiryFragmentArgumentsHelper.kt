/*
 * Reads the required listing and dealer ids from the fragment's arguments. Either one throws when
 * its key is missing or the fragment has no arguments.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

val DealerFinanceEnquiryFragment.listingId: String
    get() = arguments!!.getString("listing_id") ?: throw IllegalStateException()

val DealerFinanceEnquiryFragment.dealerId: String
    get() = arguments!!.getString("dealer_id") ?: throw IllegalStateException()
