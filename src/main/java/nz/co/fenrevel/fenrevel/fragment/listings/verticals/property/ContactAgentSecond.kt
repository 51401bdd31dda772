package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

/**
 * Calls the same view model method as ContactAgent.
 */
internal class ContactAgentSecond(
  private val viewModel: nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.PropertyListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.userIntentContactAgent()
  }
}
