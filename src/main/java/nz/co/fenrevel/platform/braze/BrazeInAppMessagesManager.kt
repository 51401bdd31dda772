/*
 * Logs a named Braze custom event tagged with the screen it came from, then writes a debug line
 * through New Relic's log instrumentation.
 */
package nz.co.fenrevel.platform.braze

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class BrazeInAppMessagesManager(
    private val context: Context,
) : nz.co.fenrevel.platform.braze.api.BrazeInAppMessagesManager {
    override fun reportEvent(
        eventName: String,
        screenName: String,
    ) {
        val properties =
            BrazeProperties().apply {
                // The screen name is sent under the key screen_id.
                addProperty("screen_id", screenName)
            }
        Braze.getInstance(context).logCustomEvent(eventName, properties)
        LogInstrumentation.d("Braze", "Custom event $eventName reported with $properties")
    }
}
