/*
 * Declines a fixed-price offer whose id is read from the given arguments bundle.
 */
package nz.co.fenrevel.koru.listingdetails.view

import android.os.Bundle

internal suspend fun declineOffer(args: Bundle, fragment: ListingFragment) {
    // A missing or null "arg_offer_id" entry falls back to an empty string, which is still passed
    // on.
    val id = args.getString("arg_offer_id") ?: ""
    fragment.viewModel.declineFixedPriceOffer(id)
}
