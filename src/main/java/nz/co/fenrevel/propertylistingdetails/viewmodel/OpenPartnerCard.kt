/*
 * Callback that takes a PartnerCardUIData and passes it unchanged to the view model's
 * userIntentOpenPartnerCard. It holds no state of its own beyond the view model reference.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData

internal class OpenPartnerCard(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function1<nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData,
    kotlin.Unit> {
  public override fun invoke(partnerCard: PartnerCardUIData) {
    viewModel.userIntentOpenPartnerCard(partnerCard)
  }
}
