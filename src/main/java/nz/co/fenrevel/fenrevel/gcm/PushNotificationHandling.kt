/*
 * Defines the contract for delivering push notifications: managing channels, showing and removing
 * notifications, and reporting a direct reply that failed.
 */
package nz.co.fenrevel.fenrevel.gcm

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface PushNotificationHandling {
    fun registerChannels()
    fun removeAllChannels()
    fun handleNotification(context: Context, payload: PushNotificationPayload)
    fun removeNotification(context: Context, payload: PushNotificationPayload)
    fun removeAllNotifications()
    fun showDirectReplyFailure(context: Context, payload: PushNotificationPayload, message: String)
    fun trackAndSyncChannels()
    fun retrieveLatestPushChannelsAndParseThem()
}
