package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

/**
 * Calls the shared listing view model, not PropertyListingViewModel.
 */
internal class ReportListing(
  private val viewModel: nz.co.fenrevel.fenrevel.fragment.listings.SharedListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.reportListing()
  }
}
