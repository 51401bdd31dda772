/*
 * Exposes a Java-static entry point that forwards every argument unchanged to
 * handleCallOrTextPhoneNumberOrCopyToClipboard.
 */
package nz.co.fenrevel.phone.util

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object PhoneUtil {

    @JvmStatic
    fun callOrTextPhoneNumberOrCopyToClipboard(
        context: Context,
        call: String,
        sms: String,
        smsBody: String,
        phoneNumbers: List<String>,
        sendAnalyticsEventPhoneNumberCallAction: () -> Unit,
        sendAnalyticsEventPhoneNumberSmsAction: () -> Unit
        ) = handleCallOrTextPhoneNumberOrCopyToClipboard(
            context,
            call,
            sms,
            smsBody,
            phoneNumbers,
            sendAnalyticsEventPhoneNumberCallAction,sendAnalyticsEventPhoneNumberSmsAction
        )
}
