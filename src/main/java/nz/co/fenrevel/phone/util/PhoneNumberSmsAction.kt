/*
 * Opens an SMS app with a number and message body, and subclasses supply sendAnalyticsEvent.
 */
package nz.co.fenrevel.phone.util

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.IntentUtil

@Instrumented
abstract class PhoneNumberSmsAction(
    private val context: Context,
    private val smsBody: String,
    private val phoneNumber: String
) : PhoneNumberAction {

    override fun performAction(): Boolean {
        val smsIntent = IntentUtil.getSmsIntent(phoneNumber, smsBody)
        // When IntentUtil reports no handler, this returns false with no activity started and no
        // event sent.
        if (IntentUtil.isIntentAvailable(context, smsIntent)) {
            context.startActivity(smsIntent)
            sendAnalyticsEvent()
            return true
        }
        return false
    }
}
