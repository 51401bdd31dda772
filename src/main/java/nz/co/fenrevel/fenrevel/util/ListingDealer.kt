package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Whether the listing is a dealer's: it comes with a dealership, as the motors title reads it.
 */
fun Listing.isDealerListing(): Boolean = dealership != null
