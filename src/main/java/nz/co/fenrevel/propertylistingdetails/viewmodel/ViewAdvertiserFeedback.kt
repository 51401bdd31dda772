/*
 * No-argument callback that calls the view model's userIntentViewAdvertiserFeedback each time it
 * is invoked.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal class ViewAdvertiserFeedback(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.userIntentViewAdvertiserFeedback()
  }
}
