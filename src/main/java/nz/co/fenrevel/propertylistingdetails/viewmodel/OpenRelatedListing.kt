/*
 * Callback that takes a RelatedListing network model and passes it unchanged to the view model's
 * userIntentOpenRelatedListing. It holds no state beyond the view model reference.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing

internal class OpenRelatedListing(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function1<nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing,
    kotlin.Unit> {
  public override fun invoke(relatedListing: RelatedListing) {
    viewModel.userIntentOpenRelatedListing(relatedListing)
  }
}
