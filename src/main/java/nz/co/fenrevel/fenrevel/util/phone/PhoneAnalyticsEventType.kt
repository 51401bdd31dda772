/*
 * Phone contact actions, each mapped by sendPhoneAnalyticsEvent to its own enquiry channel.
 */
package nz.co.fenrevel.fenrevel.util.phone

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal enum class PhoneAnalyticsEventType {
    Call,
    CopyToClipboard,
    Text
}
