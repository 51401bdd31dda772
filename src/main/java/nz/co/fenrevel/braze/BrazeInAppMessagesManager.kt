/*
 * Logs a named custom event to Braze with the current screen attached as the "screen_id" property,
 * then writes a debug log line with the event name and its properties under the "Braze" tag.
 */
package nz.co.fenrevel.braze

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
class BrazeInAppMessagesManager(private val context: Context) : nz.co.fenrevel.braze.api.BrazeInAppMessagesManager {

    override fun reportEvent(eventName: String, screenName: String) {
        BrazeProperties().apply {
            addProperty("screen_id", screenName)
            // Inside apply, this is the properties object built above. The event is sent on every
            // call, with no check of the SDK flag or session state that BrazeSdk.logCustomEvent
            // makes.
            Braze.getInstance(context).logCustomEvent(eventName, this)
            LogInstrumentation.d(
                "Braze",
                "Custom event $eventName reported with $this"
            )
        }
    }
}
