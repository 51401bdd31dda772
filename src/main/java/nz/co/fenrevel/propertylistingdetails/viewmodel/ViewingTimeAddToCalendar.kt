/*
 * Callback that takes one ViewingTimeUIData and passes it unchanged to the view model's
 * userIntentViewingTimeAddToCalendar. BookViewing takes the same type but sends it to the booking
 * intent instead.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData

internal class ViewingTimeAddToCalendar(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function1<nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData,
    kotlin.Unit> {
  public override fun invoke(viewingTime: ViewingTimeUIData) {
    viewModel.userIntentViewingTimeAddToCalendar(viewingTime)
  }
}
