/*
 * Records an analytics dismiss event for a push notification whose delete intent reaches this
 * receiver, taking the type and listing id from the payload parsed out of the intent.
 */
package nz.co.fenrevel.fenrevel.gcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

/**
 * Receives the delete intent of a posted push notification and tracks the dismissal.
 */
@Instrumented
class NotificationDismissReceiver : BroadcastReceiver() {
    @Inject lateinit var analytics: Analytics

    override fun onReceive(context: Context, intent: Intent) {
        // The system constructs the receiver, so its fields are filled here before analytics is
        // used.
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)

        val payload = PushNotificationPayload.fromIntent(intent)
        analytics.track(Event.PushNotification.Dismiss(payload.typeStr, payload.listingId))
    }
}
