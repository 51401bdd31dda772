/*
 * Each of the three click methods reads fragment.viewModel at call time, so the listener uses
 * whatever view model the fragment holds when a click arrives.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.property.openhome.data.OpenHomeUIData

/** Forwards open home clicks to the fragment's view model. */
@Suppress("MemberVisibilityCanBePrivate")
class OpenHomeListener(
  private val fragment: nz.co.fenrevel.propertylistingdetails.PropertyListingFragment
) : nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeClickListener {
  /**
   * The chosen open home's data is passed through unchanged.
   */
  public override fun addOpenHomeToCalendar(openHomeUIData: OpenHomeUIData) {
    fragment.viewModel.userIntentOpenHomeAddToCalendar(openHomeUIData)
  }

  public override fun onRequestAViewingClicked() {
    fragment.viewModel.userIntentRequestAViewing()
  }

  public override fun openOpenHomeBottomSheet() {
    fragment.viewModel.userIntentOpenHomeBottomSheet()
  }
}
