/*
 * Builds the rental sticky bar for a member section. Three localized labels and the listing's
 * agents, property flag and application URL are mapped to bar data, which is then rendered in the
 * given ComposeView under the app theme. Button taps go to the section's actionListener.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyBarDataMapper
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.rentalstickybuttons.RentalStickyBar
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.theme.TangramTheme

@Deprecated("Legacy caller")
fun MemberSection.setPropertyActions(
  viewContext: Context,
  view: ComposeView,
  listing: Listing
) {
  val actionText = viewContext.getString(R.string.property_email_enquiry)
  val applyText = viewContext.getString(R.string.button_apply_now)
  val callText = viewContext.getString(R.string.call_agent_action)

  val barData =
    RentalStickyBarDataMapper.mapRentalStickyBarViewData(
      actionText,
      applyText,
      callText,
      listing.agency?.agents,
      listing.isPropertyListing,
      listing.rentiApplicationUrl
    )

  view.id = R.id.rental_sticky_buttons
  // The composition is disposed when the view tree's lifecycle is destroyed, not when the view is
  // detached.
  view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
  view.setContent {
    TangramTheme {
      RentalStickyBar(
        viewData = barData,
        enquiryAction = { actionListener?.onPropertyEnquiryClicked() },
        secondaryAction = {
          listing.rentiApplicationUrl?.let { actionListener?.onPropertyApplyClicked(it) }
        }
      )
    }
  }
}
