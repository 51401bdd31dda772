/*
 * Wraps PropertyListingViewModel as a no-argument callback; each invoke forwards a viewing request
 * with no data attached.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

/**
 * Callback that forwards a viewing request.
 */
internal class RequestViewing(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.userIntentRequestViewing()
  }
}
