/*
 * Shows a listing's open-home times in a Compose sheet inside SimpleToolbarFragmentActivity, which
 * start launches by putting the fragment class and the listing into the intent. The listing is
 * read lazily from the arguments. The sheet's callbacks go to two handlers. One requests a
 * viewing, by enquiry when a session exists or by login otherwise. The other adds one open home to
 * the device calendar. Each handler tracks an analytics event at the end, whatever path it took.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.property.openhome.ui.OpenHomeSheet
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.event.PropertyListingEvent
import nz.co.fenrevel.fenrevel.analytics.event.PropertyListingsAction
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeSectionMapper
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.ViewingTrackerFragment
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.getUrl
import nz.co.fenrevel.extensions.listing.property.generateOpenHomeLocation

class OpenHomeBottomSheetComposeView : BaseFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var wrapper: FenreVelWrapper

    private val TAG = OpenHomeBottomSheetComposeView::class.java.name

    companion object {
        @JvmStatic
        fun start(activity: Activity, listing: Listing) {
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java)
            intent.putExtra(
                "fragment_class_to_attach",
                OpenHomeBottomSheetComposeView::class.java
            )
            // The listing travels in the intent, which the host passes on as the fragment's
            // arguments, so it survives process recreation.
            intent.putExtra("listing", listing)
            activity.startActivity(intent)
        }
    }

    /**
     * Lazy, so the arguments are read only on first use, after the fragment is attached. It throws
     * if there are no arguments or if the "listing" entry is missing.
     */
    private val listing: Listing by lazy { requireArguments().getParcelable<Listing>("listing")!! }

    override fun inject() {
        getPropertyListingDetailsComponent(requireActivity().applicationContext).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {

        activity?.setTitle(R.string.open_home_times)
        return ComposeView(requireContext()).apply {
            setContent {
                FenreVelTheme {
                    // A null openHomes becomes an empty list, so the sheet renders with no entries
                    // instead of failing. The mapping sits inside the composable, so it runs again
                    // on each recomposition.
                    val openHomes = OpenHomeSectionMapper.map(openHomes = listing.openHomes ?: emptyList())
                    // Back taps are a no-op here, and showTimes is passed as false.
                    OpenHomeSheet(
                        openHomes = openHomes,
                        onRequestAViewTapped = ::onRequestAViewingClicked,
                        onBackTapped = {},
                        showTimes = false,
                        addOpenHomeToCalendar = ::addOpenHomeToCalendar
                    )
                }
            }
        }
    }

    @Suppress("SOFT_DEPRECATION")
    private fun onRequestAViewingClicked() {
        // With an initialised session, the enquiry screen opens straight away. Without one, login
        // is started for a result under request code 310.
        if (sessionManager.isSessionInitialised) {
            ViewingTrackerFragment.startEnquiry(
                requireActivity(),
                listing,
                AppraisalEntryLocation.PROPERTY_APPRAISAL_EMAIL_ENQUIRY_ENTRY
            )
        } else {
            loginNavigator.startForResult(requireActivity(), 310, null)
        }

        // Tracked on both branches, including when the user was only sent to login.
        analytics.track(Event.OpenHome.RequestAViewing(listing));
    }

    @Suppress("TooGenericExceptionCaught", "SOFT_DEPRECATION")
    private fun addOpenHomeToCalendar(openHome: OpenHomeUIData) {
        // The start and end are passed as epoch milliseconds via Date.time. The title is the
        // location's second part, or "Unknown Location", followed by " (Open home)". For example,
        // a second part of "12 Main St" gives "12 Main St (Open home)". The first part of the same
        // pair is passed as the last argument.
        try {
            startActivity(
                IntentUtil.getCalendarIntent(
                    openHome.start.time,
                    openHome.end.time,
                    false,
                    (listing.generateOpenHomeLocation()?.second
                        ?: "Unknown Location") + " (Open home)",
                    listing.getUrl(wrapper.environment.websiteUrl),
                    listing.generateOpenHomeLocation()?.first
                )
            )
        } catch (ex: ActivityNotFoundException) {
            // When no activity can handle the calendar intent, the error is logged and nothing is
            // shown to the user.
            logger.logException(Log.ERROR, TAG, ex)
        }

        // Tracked whether or not a calendar app was actually opened.
        val openHomeBtnTapped = PropertyListingEvent.PropertyListingInterest(
            action = PropertyListingsAction.OPEN_HOME_ADD_TO_CALENDAR_TAPPED
        )
        analytics.track(openHomeBtnTapped)
    }
}
