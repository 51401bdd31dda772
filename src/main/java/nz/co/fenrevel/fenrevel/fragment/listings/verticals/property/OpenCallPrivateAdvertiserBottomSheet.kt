package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

/**
 * Callback that forwards a tap to open the private advertiser contact bottom sheet.
 */
internal class OpenCallPrivateAdvertiserBottomSheet(
  private val viewModel: nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.PropertyListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.userIntentOpenCallPrivateAdvertiserBottomSheet()
  }
}
