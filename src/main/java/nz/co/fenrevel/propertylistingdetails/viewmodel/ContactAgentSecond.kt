/*
 * Another no-argument callback that also calls the view model's userIntentContactAgent on each
 * invocation.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal class ContactAgentSecond(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke() {
    viewModel.userIntentContactAgent()
  }
}
