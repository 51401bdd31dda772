package nz.co.fenrevel.fenrevel.util.phone

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.phone.util.PhoneNumberCallOrClipboardAction
import nz.co.fenrevel.phone.util.openCallOptions
import nz.co.fenrevel.fenrevel.util.phone.PhoneAnalyticsEventType.Call
import nz.co.fenrevel.fenrevel.util.phone.PhoneAnalyticsEventType.CopyToClipboard
import nz.co.fenrevel.fenrevel.util.phone.PhoneAnalyticsEventType.Text
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
object PhoneUtil {

    /**
     * This method either presents a call/copy to clipboard modal bottom sheet or directly calls a number in the case
     * that only a single phone number is passed in to be called.
     * @param context The context required to present the bottom sheet.
     * @param listing The listing which we are attempting to make contact with.
     * @param name The name of the person who we will be contacting.
     * @param call The call label to be used on the call button e.g 'Call John'.
     * @param sms The sms label to be used if this message can be sent as an sms. e.g 'Text John'.
     * @param smsBody The body of the message if it can be sent as an sms.
     * @param phoneNumbers Numbers that we would like to provide access to for the current user.
     * @param screenName The screen name used for the enquiry event fired on the listing.
     * @param analytics An instance of Analytics that will allow you to fire off events.
     */
    @JvmStatic
    fun callOrTextPhoneNumberOrCopyToClipboard(
        context: Context,
        listing: Listing,
        name: String,
        call: String,
        sms: String,
        smsBody: String,
        phoneNumbers: List<String>,
        screenName: String,
        analytics: Analytics
    ) {
        // The analytics callbacks fire only when the user picks call or text, so no enquiry is
        // tracked for just opening the options.
        val actionItems = nz.co.fenrevel.phone.util.PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
            context = context,
            call = call,
            sms = sms,
            smsBody = smsBody,
            phoneNumbers = phoneNumbers,
            sendAnalyticsEventPhoneNumberCallAction = { sendPhoneAnalyticsEvent(Call, listing, screenName, analytics) },
            sendAnalyticsEventPhoneNumberSmsAction = { sendPhoneAnalyticsEvent(Text, listing, screenName, analytics) }
        )
        // A single action is run straight away instead of showing a sheet with one choice; an
        // empty list falls through to an empty sheet.
        if (actionItems.size == 1) {
            actionItems.first().second.performAction()
            return
        }

        // Only the display items go to the sheet; each carries its own click listener, so the
        // paired actions are not needed here.
        presentModalBottomSheetDialog(actionItems.map { it.first }, context, name)
    }

    /**
     * This method calls the phone number specified or copies it to the user's clipboard,
     * firing an enquiry event on the listing for either action.
     *
     * @return `true` if the phone call was handled.
     */
    @JvmStatic
    fun callPhoneNumberOrCopyToClipboard(
        phone: String,
        listing: Listing?,
        context: Context,
        screenName: String,
        analytics: Analytics
    ): Boolean {
        // The first callback tracks a call and the second a clipboard copy; listing may be null,
        // and the event is still sent with a null listing.
        val action = PhoneNumberCallOrClipboardAction(
            context,
            phone,
            { sendPhoneAnalyticsEvent(Call, listing, screenName, analytics) },
            {
                sendPhoneAnalyticsEvent(
                    CopyToClipboard,
                    listing,
                    screenName,
                    analytics
                )
            }
        )
        action.performAction()
        // Read after performAction so it reflects the outcome of this run; false means the number
        // was copied rather than dialled.
        return action.isPhoneCallHandled
    }

    /**
     * This method presents a bottom sheet with call options for the [phoneNumbers]
     * @param context The context required to present the bottom sheet.
     * @param listing The listing which we are attempting to make contact with.
     * @param contactName The name of the person who we will be contacting.
     * @param callLabel The label for the quick dial option. e.g 'Call John'.
     * @param phoneNumbers Numbers that we would like to provide access to for the current user.
     * @param screenName The screen name used for the enquiry event fired on the listing.
     * @param analytics An instance of Analytics that will allow you to fire off events.
     */
    @JvmStatic
    fun callPhoneNumbers(
        context: Context,
        listing: Listing,
        contactName: String,
        callLabel: String,
        phoneNumbers: List<String>,
        screenName: String,
        analytics: Analytics
    ) {
        val openCallOptionsList = openCallOptions(
            context = context,
            callLabel = callLabel,
            phoneNumbers = phoneNumbers,
            sendAnalyticsEventPhoneNumberCallAction = { sendPhoneAnalyticsEvent(Call, listing, screenName, analytics) }
        )
        // The sheet is shown even for a single number, unlike
        // callOrTextPhoneNumberOrCopyToClipboard which acts directly in that case.
        presentModalBottomSheetDialog(openCallOptionsList, context, contactName)
    }

    /**
     * This method calls the passed in [phoneNumber] string.
     * @param context the context required to properly launch the call.
     * @param phoneNumber the phone number that the user wants as string format.
     * @param listing the listing associated with the call.
     * @param screenName the associated page associated with the call.
     * @param analytics the instance of the analytics to track the enquiry.
     */
    @JvmStatic
    fun callPhoneNumber(
        context: Context,
        listing: Listing,
        phoneNumber: String,
        screenName: String,
        analytics: Analytics
    ) {
        // Tracking happens through the callback, so the enquiry event is tied to the call being
        // made rather than to this method being invoked.
        nz.co.fenrevel.phone.util.callPhoneNumber(
            context = context,
            phoneNumber = phoneNumber,
            sendAnalyticsEventPhoneNumberCallAction = { sendPhoneAnalyticsEvent(Call, listing, screenName, analytics) }
        )
    }

    /**
     * This method sends a text to the passed in [phoneNumber]
     * @param context the context required to properly launch the message.
     * @param listing the listing associated with the text message.
     * @param smsBody The body of the message if it can be sent as an sms.
     * @param phoneNumber the phone number that the user wants as string format.
     * @param screenName the associated page associated with the text message.
     * @param analytics the instance of the analytics to track the enquiry.
     */
    @JvmStatic
    fun textPhoneNumber(
        context: Context,
        listing: Listing,
        smsBody: String,
        phoneNumber: String,
        screenName: String,
        analytics: Analytics
    ) {
        // The enquiry is tracked as a text through the callback, not as a call.
        nz.co.fenrevel.phone.util.textPhoneNumber(
            smsBody = smsBody,
            phoneNumber = phoneNumber,
            context = context,
            sendAnalyticsEventPhoneNumberSmsAction = { sendPhoneAnalyticsEvent(Text, listing, screenName, analytics) }
        )
    }
}
