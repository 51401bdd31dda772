/*
 * No-argument callback that calls reportListing on a SharedListingViewModel rather than on
 * PropertyListingViewModel.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal class ReportListing(
  private val viewModel: SharedListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.reportListing()
  }
}
