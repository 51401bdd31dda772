package nz.co.fenrevel.fenrevel.util.phone

import android.content.Context
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Represents the action which tries to call the phone number, copying it to the clipboard when no
 * call application handles it.
 *
 * @param context Your current context
 * @param listing Listing for published metrics
 * @param phoneNumber The phone number that will either be called or stored in the clipboard
 * @param screenName Screen name reporting for published metrics
 */
class PhoneNumberCallOrClipboardAction(
    private val context: Context,
    private val listing: Listing?,
    private val phoneNumber: String,
    val screenName: String
) : PhoneNumberAction {
    override fun performAction(): Boolean {
        // Records whether a dialler took the call so callers can tell a call from a copy after the
        // fact.
        isPhoneCallHandled = PhoneNumberCallAction(context, listing, phoneNumber, screenName).performAction()
        if (!isPhoneCallHandled) {
            PhoneNumberClipboardAction(context, listing, phoneNumber, screenName).performAction()
        }

        // Always true, because the clipboard path always succeeds.
        return true
    }

    /**
     * Stays false until performAction runs, and is overwritten on every call.
     */
    var isPhoneCallHandled: Boolean = false
        private set
}
