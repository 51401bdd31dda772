/*
 * The listing lives in the companion: start stores it before launching the host activity and also
 * puts it in the intent, and onCreate reassigns it from the fragment arguments when present.
 * onAttach injects analytics through the listing component. onCreateView picks the status texts
 * and graphics from the listing's availability and hands them, with the fragment and the view, to
 * ContactUsThemeContent inside a ComposeView. onEmailDealerClicked and onContactClicked record
 * analytics events, the first also opening the email screen, and onDealerPhoneNumberClicked passes
 * the numbers to PhoneUtil.
 */
package nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Ref
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.motors.carstatus.data.CarStatusModalData
import nz.co.fenrevel.fenrevel.fragment.EmailFragment
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.wrapper.model.Availability
import nz.co.fenrevel.wrapper.model.Listing
import javax.inject.Inject

/**
 * The availability (in transit, available to order) or certified pre-owned modal of a motors
 * listing: the status body with email and call buttons, the call button opening the dealership's
 * contact sheet. A listing with neither availability status shows the certified pre-owned body.
 */
@Instrumented
class ContactUsModalFragment : Fragment() {

    @Inject
    lateinit var analytics: Analytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before any handler reads the lateinit analytics field.
        DaggerInjectionUtil.getApplicationComponent(context).getListingComponentBuilder().build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments; a missing parcel under
        // ARG_LISTING keeps whatever listing the companion already holds.
        BundleCompat.getParcelable(requireArguments(), ARG_LISTING, Listing::class.java)?.let { listing = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val modalData = Ref.ObjectRef<CarStatusModalData>()
        // Availability is matched against each enum's value. Example: IN_TRANSIT.value selects the
        // in-transit title, light and dark graphics and body; any other value, or a null
        // availability or newCarInformation, leaves the element null.
        modalData.element = when (listing.newCarInformation?.availability) {
            Availability.IN_TRANSIT.value -> CarStatusModalData(
                title = R.string.in_transit,
                bodyGraphicLight = R.drawable.car_in_transit_light,
                bodyGraphicDark = R.drawable.car_in_transit_dark,
                bodyText = R.string.in_transit_modal_body
            )
            Availability.AVAILABLE_TO_ORDER.value -> CarStatusModalData(
                title = R.string.available_to_order,
                bodyGraphicLight = R.drawable.available_to_order_light,
                bodyGraphicDark = R.drawable.available_to_order_dark,
                bodyText = R.string.available_to_order_modal_body
            )
            else -> null
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Built once per view creation, outside setContent, so recomposition reuses the same
            // content lambda and the same boxed modal data.
            val content = ContactUsThemeContent(modalData, this@ContactUsModalFragment, this)
            setContent { content() }
        }
    }

    internal fun onEmailDealerClicked() {
        analytics.track(Event.AvailabilityModal.EmailTapped(EMAIL_TAPPED_KEY))
        EmailFragment.start(requireActivity(), listing)
    }

    /**
     * Only records the tap; it opens nothing itself.
     */
    internal fun onContactClicked() {
        analytics.track(Event.AvailabilityModal.CallTapped(CALL_TAPPED_KEY))
    }

    /**
     * With an empty list neither branch runs, so this method dials nothing, shows nothing and
     * records nothing.
     */
    internal fun onDealerPhoneNumberClicked(context: Context, phoneNumbers: List<String>) {
        // A single number is dialled (or copied) straight away; several are offered in the call
        // options sheet under the dealership's name.
        if (phoneNumbers.size == 1) {
            PhoneUtil.callPhoneNumberOrCopyToClipboard(phoneNumbers.first(), listing, context, SCREEN_NAME, analytics)
        } else if (phoneNumbers.isNotEmpty()) {
            PhoneUtil.callPhoneNumbers(
                context,
                listing,
                listing.dealership.name,
                context.getString(R.string.call),
                phoneNumbers,
                SCREEN_NAME,
                analytics
            )
        }
    }

    companion object {
        /**
         * Key shared by the intent extra in start and the lookup in onCreate; the two must stay
         * equal for the listing to be read back.
         */
        private const val ARG_LISTING = "listing"
        /**
         * Passed with analytics to each PhoneUtil call as the screen label.
         */
        private const val SCREEN_NAME = "Listing detail page"
        private const val EMAIL_TAPPED_KEY = "availability_modal_email_tapped"
        private const val CALL_TAPPED_KEY = "availability_modal_call_tapped"

        /**
         * The listing the modal shows; set by [start] and again from the arguments when the
         * fragment is recreated.
         */
        internal lateinit var listing: Listing

        @JvmStatic
        fun start(activity: Activity, listing: Listing) {
            // Assigned before the activity starts, so a new fragment has a listing even before
            // onCreate runs; the value is shared by every instance of the fragment.
            this.listing = listing
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, ContactUsModalFragment::class.java)
                putExtra(ARG_LISTING, listing)
            }
            activity.startActivity(intent)
        }
    }
}
