package nz.co.fenrevel.fenrevel.util.phone

import android.content.Context
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Represents the action to send a text message to a supplied phone number with an included message.
 *
 * @param context Your current context
 * @param listing Listing for published metrics
 * @param smsBody Body of the text message to send
 * @param phoneNumber The phone number that the text message will be sent to
 * @param screenName Screen name reporting for published metrics
 */
class PhoneNumberSmsAction(
    private val context: Context,
    private val listing: Listing?,
    private val smsBody: String,
    private val phoneNumber: String,
    val screenName: String
) : PhoneNumberAction {

    /**
     * The intent is rebuilt and checked again here, so the action stays safe when made outside the
     * sheet.
     */
    override fun performAction(): Boolean = IntentUtil.getSmsIntent(phoneNumber, smsBody).takeIf { intent ->
        IntentUtil.isIntentAvailable(context, intent)
    }?.apply {
        context.startActivity(this)
        // Tracked only when an SMS app was started; returns false otherwise.
        sendAnalyticsEvent()
    }.let {
        it != null
    }

    fun sendAnalyticsEvent() {
        FenreVelApp.instance.component.analytics.track(
            Event.Enquiry(listing, ListingEnquiryChannel.PhoneText, screenName)
        )
    }
}
