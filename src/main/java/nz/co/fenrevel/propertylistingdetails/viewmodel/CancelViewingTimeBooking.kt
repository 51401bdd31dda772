/*
 * No-argument callback that passes each invocation to the view model's
 * userIntentCancelViewingTimeBooking.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal class CancelViewingTimeBooking(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.userIntentCancelViewingTimeBooking()
  }
}
