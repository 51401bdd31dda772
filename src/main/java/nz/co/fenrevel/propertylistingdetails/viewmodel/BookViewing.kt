/*
 * Forwards a chosen viewing time to the view model's userIntentBookViewing, so that intent can be
 * passed wherever a (ViewingTimeUIData) -> Unit callback is expected.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData

internal class BookViewing(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function1<nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData,
    kotlin.Unit> {
  public override fun invoke(viewingTimeUIData: ViewingTimeUIData) {
    viewModel.userIntentBookViewing(viewingTimeUIData)
  }
}
