/*
 * Shows a Compose bottom sheet for calling or texting about a listing. One of two newInstance
 * factories fills the arguments bundle: one with an optional agent index, the other with a private
 * advertiser's name and phone numbers. onCreateView reads the bundle back and builds the sheet,
 * and every tap goes to the navigator with the listing and the SMS body. Dependencies are injected
 * in onAttach, and the fragment is handed to the leak listener in onDestroy.
 */
package nz.co.fenrevel.propertylistingdetails.contact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.areOfficeNumbersSame
import nz.co.fenrevel.wrapper.model.generateAgents

/**
 * The sheet that calls or texts a listing's agents, or its private advertiser when the listing
 * has no agency.
 */
@Instrumented
class ContactBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject lateinit var leakListener: PropertyListingDetailsLeakListener
    @Inject lateinit var navigator: PropertyListingDetailsNavigator

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before later
        // callbacks read them. Reading either field before attach throws
        // UninitializedPropertyAccessException.
        getPropertyListingDetailsComponent(context.applicationContext).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so the content goes away
        // with the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val arguments = requireArguments()
        // requireNotNull throws IllegalArgumentException when the bundle holds no listing, so both
        // factories put one in.
        val listing = requireNotNull(BundleCompat.getParcelable(arguments, KEY_LISTING, Listing::class.java))
        // Bundle.getInt returns 0 for a missing key, so the flag tells a null index from index 0.
        val agentIndex = if (arguments.getBoolean(KEY_IS_SINGLE_AGENT)) arguments.getInt(KEY_AGENT) else null
        // A missing or null SMS body becomes an empty string, so the callbacks always pass a
        // non-null body.
        val smsBody = arguments.getString(KEY_SMS_BODY).orEmpty()
        val agency = listing.agency
        // agents is null when the listing has no agency, and that alone picks the sheet, not which
        // factory built the arguments. For example, newInstance(listing, 2, body) for a listing
        // without an agency still shows the private advertiser sheet, with a null name and null
        // numbers, because Bundle.getString returns null for keys that were never set.
        val agents = agency?.let { if (agentIndex != null) it.generateAgents(agentIndex) else it.agents }

        setContent {
            FenreVelTheme {
                if (agents != null) {
                    CallAgentBottomSheet(
                        agents = agents,
                        officeOnly = agency.areOfficeNumbersSame(),
                        onCallClick = { navigator.onCallNumberTapped(requireContext(), it, listing) },
                        onMessageClick = { navigator.onSmsNumberTapped(requireContext(), it, listing, smsBody) },
                    )
                } else {
                    CallPrivateAdvertiserBottomSheet(
                        title = arguments.getString(KEY_NAME),
                        phoneNumber = arguments.getString(KEY_MOBILE_PHONE_NUMBER),
                        secondaryPhoneNumber = arguments.getString(KEY_HOME_PHONE_NUMBER),
                        onCallNumber = { navigator.onCallNumberTapped(requireContext(), it, listing) },
                        onMessageNumber = { navigator.onSmsNumberTapped(requireContext(), it, listing, smsBody) },
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        leakListener.watchRef(this, "ContactBottomSheetFragment destroyed")
    }

    companion object {
        const val TAG = "ContactBottomSheetFragment"
        private const val KEY_LISTING = "listing"
        private const val KEY_IS_SINGLE_AGENT = "is_single_agent"
        private const val KEY_AGENT = "agent"
        private const val KEY_SMS_BODY = "sms_body"
        private const val KEY_NAME = "name"
        private const val KEY_MOBILE_PHONE_NUMBER = "mobile_phone_number"
        private const val KEY_HOME_PHONE_NUMBER = "home_phone_number"

        /**
         * The agents' sheet: only the agent at [agentIndex] when given, otherwise all of them.
         */
        fun newInstance(listing: Listing, agentIndex: Int?, smsBody: String?): ContactBottomSheetFragment =
            ContactBottomSheetFragment().apply {
                // For example, an agentIndex of 2 stores true and 2, and onCreateView reads back
                // 2; a null agentIndex stores false and 0, and onCreateView reads back null.
                arguments = bundleOf(
                    KEY_LISTING to listing,
                    KEY_IS_SINGLE_AGENT to (agentIndex != null),
                    KEY_AGENT to (agentIndex ?: 0),
                    KEY_SMS_BODY to smsBody,
                )
            }

        /**
         * The private advertiser's sheet.
         */
        fun newInstance(
            listing: Listing,
            name: String?,
            mobilePhoneNumber: String?,
            homePhoneNumber: String?,
            smsBody: String?,
        ): ContactBottomSheetFragment =
            ContactBottomSheetFragment().apply {
                // This factory sets no KEY_IS_SINGLE_AGENT, so when the listing has an agency,
                // getBoolean reads false and the sheet lists all of the agency's agents.
                arguments = bundleOf(
                    KEY_LISTING to listing,
                    KEY_NAME to name,
                    KEY_MOBILE_PHONE_NUMBER to mobilePhoneNumber,
                    KEY_HOME_PHONE_NUMBER to homePhoneNumber,
                    KEY_SMS_BODY to smsBody,
                )
            }
    }
}
