package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

/**
 * Callback that forwards a tap to view the advertiser feedback.
 */
internal class ViewAdvertiserFeedback(
  private val viewModel: nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.PropertyListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.userIntentViewAdvertiserFeedback()
  }
}
