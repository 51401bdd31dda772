/*
 * Callback for the sticky advertiser button bar. It hands the StickyBarUiData it receives,
 * unchanged, to userIntentContactStickyAdvertiser and keeps no state beyond the view model
 * reference.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.StickyBarUiData

internal class ContactStickyAdvertiser(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function1<nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.StickyBarUiData,
    kotlin.Unit> {
  public override fun invoke(stickyBarUiData: StickyBarUiData) {
    viewModel.userIntentContactStickyAdvertiser(stickyBarUiData)
  }
}
