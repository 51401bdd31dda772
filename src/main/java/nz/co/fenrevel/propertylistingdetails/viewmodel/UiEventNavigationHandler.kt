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
  public override fun invoke(p1: nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation) {
    if (p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation.PhoneNumberEvent) {
      fragment.onPhoneNumberClicked(
          fragment.requireContext(),
          p1.name,
          p1.phoneNumber,
          p1.listing,
          p1.listing.propertyMessageTemplate(fragment.requireContext(),
              p1.userName),
          fragment.analytics
      )
    }
    if (p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation.UpgradeProfileEvent) {
      showUpgradeDialog(
          fragment.requireActivity(),
          fragment.analytics,
          {
           // The profile extras from the event are copied onto the launch intent, which slides in
           // from the bottom.
           fragment.upgradeProfileLauncher.launch(Intent(fragment.requireActivity(),
               UpgradeProfileActivity::class.java).putExtras(p1.intent),
               ActivityOptionsCompat.makeCustomAnimation(fragment.requireContext(),
               R.anim.slide_in_bottom,
               R.anim.slide_out_bottom))
          },
          {}
      )
    }
    // PropertyUIEvent types are also handled here, before the when below, so these two bottom
    // sheets never reach it.
    if (p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.OpenCallAgentBottomSheet) {
      val bottomSheet = ContactBottomSheetFragment.newInstance(
          p1.listing,
          p1.agentIndex,
          p1.listing.propertyMessageTemplate(fragment.requireContext(),
              p1.userName)
      )
      bottomSheet.show(fragment.childFragmentManager, ContactBottomSheetFragment::class.java.name)
    }
    // A private seller has no agent index, so the sheet is built from the member nickname and both
    // phone numbers.
    if (p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.OpenPrivateSellerBottomSheet) {
      val contactDetails = p1.listing.contactDetails
      val bottomSheet = ContactBottomSheetFragment.newInstance(
          p1.listing,
          p1.listing.member.nickname,
          contactDetails.mobilePhoneNumber,
          contactDetails.phoneNumber,
          p1.listing.propertyMessageTemplate(fragment.requireContext(),
              p1.userName)
      )
      bottomSheet.show(fragment.childFragmentManager, ContactBottomSheetFragment::class.java.name)
    }
    if (p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation.WatchlistCollectionSnackbarEvent) {
      // The coordinator layout is passed as null once the view binding is gone.
      p1.watchlistCollectionManager.showSnackbar(fragment.binding?.coordinatorLayout,
          fragment.childFragmentManager, p1.watchlistState.listingId)
    }
    if (p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation.WatchlistCollectionBottomSheetEvent) {
      p1.watchlistCollectionManager.showManageCollectionBottomSheet(fragment.childFragmentManager,
          p1.watchlistState)
    }
    // Only PropertyUIEvent subtypes reach this when; any subtype not listed falls into the else
    // and is ignored.
    if (p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent) {
      when {
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.FullScreenMediaPropertyEvent -> {
          val appraisalCTA =
              GalleryAppraisalCTAUiDataMapper.getGalleryAppraisalCTAUiData(p1.listing)
          FullScreenPhotoViewerActivity.start(fragment.requireActivity(), p1.photos, p1.index,
              appraisalCTA, p1.isGridView)
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.FullScreenVideoPropertyEvent -> {
          // Video playback opens the viewer with no photos and index zero, passing only the video
          // media.
          FullScreenPhotoViewerActivity.start(fragment.requireActivity(), MediaAlbum(kotlin.collections.emptyList()),
              0, p1.videoMedia, true)
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewingTrackerEventAppraisal -> {
          PropertyEnquiryFragment.startEnquiry(fragment.requireActivity(), p1.listing,
              p1.appraisalEntryLocation, clazz = SimpleFragmentActivity::class.java,
              fragmentClassToAttachKey = SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH)
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.SchoolsScreenEvent -> {
          SchoolsScreenFragment.start(fragment.requireActivity(), p1.schoolsData)
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.SponsorEvent -> {
          AdWebFragment.start(fragment.requireContext(), p1.title, p1.url, true, p1.bannerColor)
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewingTrackerEvent -> {
          PropertyEnquiryFragment.startEnquiry(fragment.requireActivity(), p1.listing,
              isGeneralEnquiry = p1.isGeneralEnquiry, clazz = SimpleFragmentActivity::class.java,
              fragmentClassToAttachKey = SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH)
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.CalendarEvent -> {
          fragment.startActivity(IntentUtil.getCalendarIntent(
              p1.beginTime,
              p1.endTime,
              p1.isAllDay,
              p1.shortLocation.plus(" (Viewing)"),
              p1.url,
              p1.location
          ))
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.OpenHomeBottomSheet -> {
          OpenHomeBottomSheetComposeView.start(fragment.requireActivity(), p1.listing)
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.OpenPropertyPartnerBottomSheet -> {
          SimpleFragmentActivity.start(fragment.requireContext(), PartnerAccreditationFragment::class.java,
              PartnerAccreditationFragment.newInstance(p1.memberId).arguments)
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewAllAttributes -> {
          fragment.listingId?.let { listingId ->
            SimpleFragmentActivity.start(fragment.requireContext(), PropertyAttributesDetailsFragment::class.java,
                PropertyAttributesDetailsFragment.newInstance(listingId, fragment.searchQueryId).arguments)
          }
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewingTrackerBookEvent -> {
          // A toast is shown when an earlier booking was cancelled, and the booking screen still
          // opens afterwards.
          if (p1.hasCancelled) {
            Toast.makeText(fragment.requireContext(), R.string.property_vt_booking_cancelled,
                Toast.LENGTH_SHORT).show()
          }
          ViewingTrackerFragment.startBooking(fragment.requireActivity(), p1.listing, p1.viewingTime)
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.RentiViewingTrackerBookEvent -> {
          if (p1.hasCancelled) {
            Toast.makeText(fragment.requireContext(), R.string.property_vt_booking_cancelled,
                Toast.LENGTH_SHORT).show()
          }
          ViewingTrackerFragment.startBookingRenti(fragment.requireActivity(), p1.listing,
              p1.viewingTime)
        }
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewingTrackerCancelErrorEvent -> {
          Toast.makeText(fragment.requireContext(), R.string.error_generic_api,
              Toast.LENGTH_LONG).show()
        }
        // The success toast uses LENGTH_LONG, while the toasts shown before rebooking use
        // LENGTH_SHORT.
        p1 is nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent.ViewingTrackerCancelSuccessEvent -> {
          Toast.makeText(fragment.requireContext(), R.string.property_vt_booking_cancelled,
              Toast.LENGTH_LONG).show()
        }
        else -> {
          Unit
        }
      }
    }
  }
}
