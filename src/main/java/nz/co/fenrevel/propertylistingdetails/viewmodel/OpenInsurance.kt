/*
 * One-argument callback that passes the given url string unchanged to the view model's
 * userIntentOpenInsurance.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal class OpenInsurance(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> {
  public override fun invoke(url: String) {
    viewModel.userIntentOpenInsurance(url)
  }
}
