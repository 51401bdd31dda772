package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsActionlistener

class PropertyInsightsListener(
  private val fragment: nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.PropertyListingFragment
) : PropertyInsightsActionlistener {
  /**
   * The URL goes to the view model instead of opening the web view directly.
   */
  public override fun launchAdditionalDetailsWebView(url: kotlin.String) {
    fragment.viewModel.userIntentPropertyInsightsShowInformation(url)
  }
}
