/*
 * No-argument callback that calls the view model's userIntentViewAllAttributes each time it is
 * invoked.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal class ViewAllAttributes(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.userIntentViewAllAttributes()
  }
}
