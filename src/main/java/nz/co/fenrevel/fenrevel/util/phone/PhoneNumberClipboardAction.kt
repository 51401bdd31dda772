package nz.co.fenrevel.fenrevel.util.phone

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Represents the action which handles the phone number and stores in the current clipboard.
 *
 * @param context Your current context
 * @param listing Listing for published metrics
 * @param phoneNumber The phone number that will be stored in the clipboard
 * @param screenName Screen name reporting for published metrics
 */
class PhoneNumberClipboardAction(
    private val context: Context,
    private val listing: Listing?,
    private val phoneNumber: String,
    val screenName: String
) : PhoneNumberAction {
    override fun performAction(): Boolean {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("phone", phoneNumber))
        // The toast confirms the copy, since nothing else on screen changes.
        Toast.makeText(context, context.getString(R.string.copied_clipboard), Toast.LENGTH_LONG).show()
        // Tracked as a clipboard enquiry, distinct from a phone call.
        sendAnalyticsEvent()

        // Copying has no failure path here, so this always reports handled.
        return true
    }

    fun sendAnalyticsEvent() {
        FenreVelApp.instance.component.analytics.track(
            Event.Enquiry(listing, ListingEnquiryChannel.PhoneCopyToClipboard, screenName)
        )
    }
}
