package nz.co.fenrevel.fenrevel.util.phone

import android.content.Context
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Represents the action which takes a phone number and handles it within the system's phone number
 * dialing application. Should fallback and safely fail if no device-level call application is found
 * to handle the call.
 *
 * @param context Your current context
 * @param listing Listing for published metrics
 * @param phoneNumber Phone number that will be used with the call action
 * @param screenName Screen name reporting for published metrics
 */
class PhoneNumberCallAction(
    private val context: Context,
    private val listing: Listing?,
    private val phoneNumber: String,
    val screenName: String
) : PhoneNumberAction {

    /**
     * Returns false without starting anything or tracking when no dialler handles the intent.
     */
    override fun performAction(): Boolean = IntentUtil.getPhoneIntent(phoneNumber).takeIf { intent ->
        IntentUtil.isIntentAvailable(context, intent)
    }?.apply {
        context.startActivity(this)
        // Tracked only after the activity was started, so failed attempts are not counted.
        sendAnalyticsEvent()
    }.let {
        it != null
    }

    fun sendAnalyticsEvent() {
        FenreVelApp.instance.component.analytics.track(
            Event.Enquiry(listing, ListingEnquiryChannel.PhoneCall, screenName)
        )
    }
}
