/*
 * Dispatches one navigation event from the listing screen to the hosting fragment, turning it into
 * phone number handling, an upgrade dialog, a contact bottom sheet, a watchlist snackbar or sheet,
 * an activity launch or a toast. The event first passes a run of independent type checks and then,
 * if it is a PropertyUIEvent, a when that acts on the first matching subtype. All work goes
 * through the held fragment: its context, activity, child fragment manager, binding, analytics and
 * launcher. Most branches call requireContext or requireActivity, which throw
 * IllegalStateException when the fragment is detached, so events must be handled while it is
 * attached.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.content.Intent
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity
import nz.co.fenrevel.common.registration.upgrade.showUpgradeDialog
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.common.fullscreenphoto.FullScreenPhotoViewerActivity
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.data.GalleryAppraisalCTAUiDataMapper
import nz.co.fenrevel.fenrevel.feature.property.schools.view.SchoolsScreenFragment
import nz.co.fenrevel.fenrevel.fragment.AdWebFragment
import nz.co.fenrevel.fenrevel.fragment.ViewingTrackerFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeBottomSheetComposeView
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.propertylistingdetails.contact.ContactBottomSheetFragment
import nz.co.fenrevel.propertylistingdetails.extensions.propertyMessageTemplate
import nz.co.fenrevel.propertylistingdetails.partneraccreditation.PartnerAccreditationFragment
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsFragment

/**
 * Turns FragmentNavigation events into navigation, dialogs and toasts on the hosting fragment.
 */
internal class UiEventNavigationHandler(
  private val fragment: nz.co.fenrevel.propertylistingdetails.PropertyListingFragment
) : (nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation) -> kotlin.Unit {
  /**
   * Each check is an independent if, so an event matching several types triggers every matching
   * branch.
   */
  public override fun invoke(navigation: nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation) {
    // The message template is built from the event's listing and user name, then passed to the
    // fragment with the name, number, listing and analytics.
    if (navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation.PhoneNumberEvent) {
      fragment.onPhoneNumberClicked(
          fragment.requireContext(),
          navigation.name,
          navigation.phoneNumber,
          navigation.listing,
          navigation.listing.propertyMessageTemplate(fragment.requireContext(),
              navigation.userName),
          fragment.analytics
      )
    }
    if (navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation.UpgradeProfileEvent) {
      // The first lambda launches the upgrade screen through the fragment's registered launcher;
      // the second lambda is empty, so the dialog's other path does nothing here.
      showUpgradeDialog(
          fragment.requireActivity(),
          fragment.analytics,
          {
           // The profile extras from the event are copied onto the launch intent, which slides in
           // from the bottom.
           fragment.upgradeProfileLauncher.launch(Intent(fragment.requireActivity(),
               UpgradeProfileActivity::class.java).putExtras(navigation.intent),
               ActivityOptionsCompat.makeCustomAnimation(fragment.requireContext(),
               R.anim.slide_in_bottom,
               R.anim.slide_out_bottom))
          },
          {}
      )
    }
    // PropertyUIEvent types are also handled here, before the when below, so these two bottom
    // sheets never reach it.
    if (navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.OpenCallAgentBottomSheet) {
      // The agent sheet uses the overload taking agentIndex, which picks the contact from the
      // listing instead of passing phone numbers directly.
      val bottomSheet = ContactBottomSheetFragment.newInstance(
          navigation.listing,
          navigation.agentIndex,
          navigation.listing.propertyMessageTemplate(fragment.requireContext(),
              navigation.userName)
      )
      // Both contact sheets use the same class-name tag on the child fragment manager.
      bottomSheet.show(fragment.childFragmentManager, ContactBottomSheetFragment::class.java.name)
    }
    // A private seller has no agent index, so the sheet is built from the member nickname and both
    // phone numbers.
    if (navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.OpenPrivateSellerBottomSheet) {
      // The contact details are read once, and both the mobile and the other phone number go into
      // the sheet.
      val contactDetails = navigation.listing.contactDetails
      val bottomSheet = ContactBottomSheetFragment.newInstance(
          navigation.listing,
          navigation.listing.member.nickname,
          contactDetails.mobilePhoneNumber,
          contactDetails.phoneNumber,
          navigation.listing.propertyMessageTemplate(fragment.requireContext(),
              navigation.userName)
      )
      bottomSheet.show(fragment.childFragmentManager, ContactBottomSheetFragment::class.java.name)
    }
    // Only the listing id from watchlistState is passed to the snackbar.
    if (navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation.WatchlistCollectionSnackbarEvent) {
      // The coordinator layout is passed as null once the view binding is gone.
      navigation.watchlistCollectionManager.showSnackbar(fragment.binding?.coordinatorLayout,
          fragment.childFragmentManager, navigation.watchlistState.listingId)
    }
    if (navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation.WatchlistCollectionBottomSheetEvent) {
      // Unlike the snackbar branch, the whole watchlistState is passed here, not just its listing
      // id.
      navigation.watchlistCollectionManager.showManageCollectionBottomSheet(fragment.childFragmentManager,
          navigation.watchlistState)
    }
    // Only PropertyUIEvent subtypes reach this when; any subtype not listed falls into the else
    // and is ignored.
    if (navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent) {
      // Unlike the independent ifs above, this when runs only the first branch whose type matches.
      when {
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.FullScreenMediaPropertyEvent -> {
          // The gallery appraisal call to action is derived from the listing and opens with the
          // photos, the starting index and the grid view flag.
          val appraisalCTA =
              GalleryAppraisalCTAUiDataMapper.getGalleryAppraisalCTAUiData(navigation.listing)
          FullScreenPhotoViewerActivity.start(fragment.requireActivity(), navigation.photos, navigation.index,
              appraisalCTA, navigation.isGridView)
        }
        // This branch passes true in the position where the photo branch passes isGridView.
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.FullScreenVideoPropertyEvent -> {
          // Video playback opens the viewer with no photos and index zero, passing only the video
          // media.
          FullScreenPhotoViewerActivity.start(fragment.requireActivity(), MediaAlbum(kotlin.collections.emptyList()),
              0, navigation.videoMedia, true)
        }
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewingTrackerEventAppraisal -> {
          // The appraisal enquiry passes the entry location, while the plain viewing tracker
          // branch below passes isGeneralEnquiry; both host the enquiry in SimpleFragmentActivity
          // under its attach key.
          PropertyEnquiryFragment.startEnquiry(fragment.requireActivity(), navigation.listing,
              navigation.appraisalEntryLocation, clazz = SimpleFragmentActivity::class.java,
              fragmentClassToAttachKey = SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH)
        }
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.SchoolsScreenEvent -> {
          SchoolsScreenFragment.start(fragment.requireActivity(), navigation.schoolsData)
        }
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.SponsorEvent -> {
          // The title, URL and banner colour all come from the event.
          AdWebFragment.start(fragment.requireContext(), navigation.title, navigation.url, true, navigation.bannerColor)
        }
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewingTrackerEvent -> {
          PropertyEnquiryFragment.startEnquiry(fragment.requireActivity(), navigation.listing,
              isGeneralEnquiry = navigation.isGeneralEnquiry, clazz = SimpleFragmentActivity::class.java,
              fragmentClassToAttachKey = SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH)
        }
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.CalendarEvent -> {
          // The calendar title appends a suffix to the short location, so "Ponsonby" becomes
          // "Ponsonby (Viewing)"; the times, all-day flag, URL and full location are passed
          // unchanged.
          fragment.startActivity(IntentUtil.getCalendarIntent(
              navigation.beginTime,
              navigation.endTime,
              navigation.isAllDay,
              navigation.shortLocation.plus(" (Viewing)"),
              navigation.url,
              navigation.location
          ))
        }
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.OpenHomeBottomSheet -> {
          OpenHomeBottomSheetComposeView.start(fragment.requireActivity(), navigation.listing)
        }
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.OpenPropertyPartnerBottomSheet -> {
          // newInstance is used only to build the arguments bundle; SimpleFragmentActivity
          // receives the fragment class and those arguments.
          SimpleFragmentActivity.start(fragment.requireContext(), PartnerAccreditationFragment::class.java,
              PartnerAccreditationFragment.newInstance(navigation.memberId).arguments)
        }
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewAllAttributes -> {
          // When the fragment has no listing id, nothing opens; otherwise the search query id is
          // passed along with it.
          fragment.listingId?.let { listingId ->
            SimpleFragmentActivity.start(fragment.requireContext(), PropertyAttributesDetailsFragment::class.java,
                PropertyAttributesDetailsFragment.newInstance(listingId, fragment.searchQueryId).arguments)
          }
        }
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewingTrackerBookEvent -> {
          // A toast is shown when an earlier booking was cancelled, and the booking screen still
          // opens afterwards.
          if (navigation.hasCancelled) {
            Toast.makeText(fragment.requireContext(), R.string.property_vt_booking_cancelled,
                Toast.LENGTH_SHORT).show()
          }
          // Standard listings use startBooking, while the Renti branch below uses
          // startBookingRenti with the same arguments.
          ViewingTrackerFragment.startBooking(fragment.requireActivity(), navigation.listing, navigation.viewingTime)
        }
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.RentiViewingTrackerBookEvent -> {
          // The same cancelled-booking toast comes before the Renti booking screen opens.
          if (navigation.hasCancelled) {
            Toast.makeText(fragment.requireContext(), R.string.property_vt_booking_cancelled,
                Toast.LENGTH_SHORT).show()
          }
          ViewingTrackerFragment.startBookingRenti(fragment.requireActivity(), navigation.listing,
              navigation.viewingTime)
        }
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewingTrackerCancelErrorEvent -> {
          // A failed cancellation shows only the generic API error text and does not open any
          // screen.
          Toast.makeText(fragment.requireContext(), R.string.error_generic_api,
              Toast.LENGTH_LONG).show()
        }
        // The success toast uses LENGTH_LONG, while the toasts shown before rebooking use
        // LENGTH_SHORT.
        navigation is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewingTrackerCancelSuccessEvent -> {
          Toast.makeText(fragment.requireContext(), R.string.property_vt_booking_cancelled,
              Toast.LENGTH_LONG).show()
        }
        else -> {
          // The two contact sheet events are also PropertyUIEvent, so after their ifs above they
          // enter this when and end here without further action.
          Unit
        }
      }
    }
  }
}
