/*
 * Implements PushNotificationHandling with every method returning Unit at once. Handling and
 * removing notifications, setting up or syncing channels, and showing a direct-reply failure all
 * do nothing.
 */
package nz.co.fenrevel.fenrevel.gcm

import android.content.Context

class ZeroPushNotificationHandling : PushNotificationHandling {
    override fun handleNotification(context: Context, payload: PushNotificationPayload) = Unit
    override fun registerChannels() = Unit
    override fun removeAllNotifications() = Unit
    override fun removeAllChannels() = Unit
    override fun trackAndSyncChannels() = Unit
    override fun retrieveLatestPushChannelsAndParseThem() = Unit
    override fun removeNotification(context: Context, payload: PushNotificationPayload) = Unit
    override fun showDirectReplyFailure(context: Context, payload: PushNotificationPayload, message: String) = Unit
}
