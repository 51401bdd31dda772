package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.feature.property.insights.view.PropertyInsightsActionlistener

class PropertyInsightsListener(
  private val fragment: nz.co.fenrevel.propertylistingdetails.PropertyListingFragment
) : PropertyInsightsActionlistener {
  /**
   * The URL goes to the view model instead of opening the web view directly.
   */
  public override fun launchAdditionalDetailsWebView(url: kotlin.String) {
    fragment.viewModel.userIntentPropertyInsightsShowInformation(url)
  }

  /**
   * The insights' contact goes to the view model's contact flow, as the agents' enquiry does.
   */
  public override fun contactAgent() {
    fragment.viewModel.userIntentContactAgent()
  }
}
