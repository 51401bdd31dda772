/*
 * Static helpers, callable from Java through @JvmStatic, that pass a push token to Braze, check
 * whether a Firebase remote message came from Braze, and hand such messages to Braze's own
 * handler.
 */
package nz.co.fenrevel.platform.braze

import android.content.Context
import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

object BrazePushManager {

    @JvmStatic
    fun setRegisteredPush(context: Context, result: String) {
        Braze.getInstance(context).registeredPushToken = result
    }

    @JvmStatic
    fun isBrazePushNotification(message: RemoteMessage) = BrazeFirebaseMessagingService.isBrazePushNotification(message)

    @JvmStatic
    fun handleRemoteMessage(context: Context, message: RemoteMessage) {
        BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, message)
    }

}
