package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

/**
 * Callback that forwards a tap on the Renti apply action.
 */
internal class RentiApply(
  private val viewModel: nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.PropertyListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.userIntentRentiApply()
  }
}
