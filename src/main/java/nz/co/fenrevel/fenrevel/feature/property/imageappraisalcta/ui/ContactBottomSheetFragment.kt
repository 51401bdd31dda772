/*
 * Shows a contact bottom sheet for a listing, built from arguments that one of the two newInstance
 * factories packs into a Bundle. onViewCreated copies those arguments into fields, then renders
 * Compose content: an agent sheet when the listing's agency yields agents, otherwise a private
 * advertiser sheet built from the stored name and phone numbers. Both sheets send taps back to
 * onCallNumberTapped and onSMSNumberTapped, which pass the number, listing and SMS body to
 * PhoneUtil. smsBody is lateinit and is only assigned inside the arguments block, so the SMS
 * handler depends on the fragment having been created through a factory.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.watchlist.databinding.FragmentCreateCollectionBinding
import nz.co.fenrevel.watchlist.extensions.viewLifecycleLazy
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.areOfficeNumbersSame
import nz.co.fenrevel.wrapper.model.generateAgents

@Instrumented
class ContactBottomSheetFragment : Fragment(R.layout.fragment_create_collection) {
    /**
     * Binds lazily against requireView(), so it can only be read once the view exists, from
     * onViewCreated onward.
     */
    private val binding by viewLifecycleLazy { FragmentCreateCollectionBinding.bind(requireView()) }

    /**
     * Read from the arguments; it decides whether agentIndex is taken from the Bundle at all.
     */
    private var isSingleAgent = false
    internal var listing: Listing? = null
    internal var agentIndex: Int? = null
    internal var name: String? = null
    internal var mobilePhoneNumber: String? = null
    internal var homePhoneNumber: String? = null
    private lateinit var smsBody: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            listing = it.getParcelable(KEY_LISTING)
            isSingleAgent = it.getBoolean(KEY_IS_SINGLE_AGENT)
            // Bundle.getInt returns 0 for a missing key, so this guard keeps agentIndex null
            // unless a factory stored one. For example, newInstance(listing, null, body) writes
            // false here, and agentIndex stays null rather than becoming 0.
            if (isSingleAgent) agentIndex = it.getInt(KEY_AGENT)
            // orEmpty turns a null body passed to a factory into a non-null value, so the lateinit
            // field is always initialised whenever arguments exist.
            smsBody = it.getString(KEY_SMS_BODY).orEmpty()
            name = it.getString(KEY_NAME)
            mobilePhoneNumber = it.getString(KEY_MOBILE_PHONE_NUMBER)
            homePhoneNumber = it.getString(KEY_HOME_PHONE_NUMBER)
        }

        // Worked out once, before composition, and false when the listing or its agency is null.
        val isOfficeNumberSame = listing?.agency?.areOfficeNumbersSame() ?: false

        binding.composeView?.setContent {
            FenreVelTheme {
                // A null result, either from a missing agency or from generateAgents itself,
                // selects the private advertiser sheet below.
                val agents = listing?.agency?.generateAgents(agentIndex)
                if (agents != null) {
                    // Agent bottom sheet
                    CallAgentBottomSheet(
                        agents = agents,
                        isOfficeNumberTheSame = isOfficeNumberSame,
                        onPhoneNumberTapped = this::onCallNumberTapped,
                        onSMSNumberTapped = this::onSMSNumberTapped
                    )
                } else {
                    // Private advertiser bottom sheet
                    CallPrivateAdvertiserBottomSheet(
                        name = name,
                        mobilePhoneNumber = mobilePhoneNumber,
                        homePhoneNumber = homePhoneNumber,
                        onPhoneNumberTapped = this::onCallNumberTapped,
                        onSMSNumberTapped = this::onSMSNumberTapped
                    )
                }
            }
        }
    }

    internal fun onCallNumberTapped(phoneNumber: String) {
        // The listing is passed even when it is null, along with a fixed source label.
        PhoneUtil.callPhoneNumberOrCopyToClipboard(phoneNumber, listing, requireContext(), "Listing detail page")
    }

    internal fun onSMSNumberTapped(phoneNumber: String) {
        // With no listing the tap does nothing, so no SMS is attempted.
        listing?.let { PhoneUtil.textPhoneNumber(requireContext(), it, smsBody, phoneNumber, "Listing detail page") }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Agent variant: whether an agent index is given sets the single-agent flag. For example,
         * agentIndex 2 stores true and puts 2 under KEY_AGENT.
         */
        fun newInstance(listing: Listing, agentIndex: Int?, smsBody: String?): Fragment {
            val fragment = ContactBottomSheetFragment()
            val bundle = Bundle()

            bundle.putParcelable(KEY_LISTING, listing)
            bundle.putBoolean(KEY_IS_SINGLE_AGENT, agentIndex != null)
            agentIndex?.let { bundle.putInt(KEY_AGENT, it) }
            bundle.putString(KEY_SMS_BODY, smsBody)

            fragment.arguments = bundle
            return fragment
        }

        /**
         * Private advertiser variant. It never writes KEY_IS_SINGLE_AGENT, so getBoolean falls
         * back to false and agentIndex stays null. Null phone numbers are left out, so they read
         * back as null.
         */
        fun newInstance(
            listing: Listing,
            name: String?,
            mobilePhoneNumber: String?,
            homePhoneNumber: String?,
            smsBody: String?
        ): Fragment {
            val fragment = ContactBottomSheetFragment()
            val bundle = Bundle()

            bundle.putParcelable(KEY_LISTING, listing)
            bundle.putString(KEY_SMS_BODY, smsBody)
            bundle.putString(KEY_NAME, name)
            mobilePhoneNumber?.let { bundle.putString(KEY_MOBILE_PHONE_NUMBER, mobilePhoneNumber) }
            homePhoneNumber?.let { bundle.putString(KEY_HOME_PHONE_NUMBER, homePhoneNumber) }

            fragment.arguments = bundle
            return fragment
        }
    }
}

/**
 * These keys are shared by the factories and onViewCreated, so a key renamed on one side must also
 * be renamed on the other.
 */
private const val KEY_LISTING = "listing"
private const val KEY_AGENT = "agent"
private const val KEY_IS_SINGLE_AGENT = "is_single_agent"
private const val KEY_SMS_BODY = "sms_body"
private const val KEY_NAME = "private_seller_name"
private const val KEY_MOBILE_PHONE_NUMBER = "private_mobile_phone_number"
private const val KEY_HOME_PHONE_NUMBER = "private_home_phone_number"
