/*
 * Two-argument callback that passes a RelatedListing and a Boolean, in that order, to the view
 * model's userIntentWatchlistRelatedListing. The Boolean, named addToWatchlist, is forwarded as
 * is, and its meaning is left to the view model.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing

internal class WatchlistRelatedListing(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function2<nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing,
    kotlin.Boolean, kotlin.Unit> {
  public override fun invoke(relatedListing: RelatedListing, addToWatchlist: kotlin.Boolean) {
    viewModel.userIntentWatchlistRelatedListing(relatedListing, addToWatchlist)
  }
}
