package nz.co.fenrevel.phone.util

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A single phone action, such as calling or texting a number.
 */
@Instrumented
interface PhoneNumberAction {
    /**
     * Performs the action with previously set attributes.
     */
    fun performAction(): Boolean

    /**
     * Sends analytics event
     */
    fun sendAnalyticsEvent()
}
