/*
 * No-argument callback that calls the view model's userIntentOpenCallPrivateAdvertiserBottomSheet
 * on each invocation.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal class OpenCallPrivateAdvertiserBottomSheet(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.userIntentOpenCallPrivateAdvertiserBottomSheet()
  }
}
