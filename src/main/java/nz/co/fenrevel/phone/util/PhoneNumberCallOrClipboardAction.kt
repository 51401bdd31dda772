/*
 * Tries a phone call to one number and copies the number to the clipboard instead only when the
 * call action returns false. Each action is an anonymous subclass whose sendAnalyticsEvent runs
 * the matching callback, so only the action that ran reports an event.
 */
package nz.co.fenrevel.phone.util

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PhoneNumberCallOrClipboardAction(
    private val context: Context,
    private val phoneNumber: String,
    private val sendAnalyticsEventPhoneNumberCallAction: () -> Unit,
    private val sendAnalyticsEventPhoneNumberClipboardAction: () -> Unit
): PhoneNumberAction {

    /**
     * Holds the call action's result from the latest performAction and stays false before the
     * first run; it can be read outside but is set only here.
     */
    var isPhoneCallHandled: Boolean = false
        private set

    override fun performAction(): Boolean {
        isPhoneCallHandled = object : PhoneNumberCallAction(
            context,
            phoneNumber
        ) {
            override fun sendAnalyticsEvent() {
                sendAnalyticsEventPhoneNumberCallAction.invoke()
            }
        }.performAction()
        if (!isPhoneCallHandled) {
            object : PhoneNumberClipboardAction(
                context,
                phoneNumber
            ) {
                override fun sendAnalyticsEvent() {
                    sendAnalyticsEventPhoneNumberClipboardAction.invoke()
                }
            }.performAction()
        }
        // Returns true whatever happened, because the clipboard action's result is discarded.
        return true
    }

    // Each event is sent by the call or clipboard action that ran.
    override fun sendAnalyticsEvent() = Unit
}
