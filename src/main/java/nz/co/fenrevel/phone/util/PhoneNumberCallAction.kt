/*
 * Call action for one number: performAction starts the dial intent if some activity handles it,
 * then fires the subclass's sendAnalyticsEvent and returns true; otherwise it returns false
 * without analytics.
 */
package nz.co.fenrevel.phone.util

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.IntentUtil

@Instrumented
abstract class PhoneNumberCallAction(
        private val context: Context,
        private val phoneNumber: String
) : PhoneNumberAction {

    override fun performAction(): Boolean = IntentUtil.getPhoneIntent(phoneNumber).takeIf { intent ->
        IntentUtil.isIntentAvailable(context, intent)
    }?.let { intent ->
        context.startActivity(intent)
        sendAnalyticsEvent()
        true
    } ?: false

}
