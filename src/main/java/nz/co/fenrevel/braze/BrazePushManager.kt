/*
 * Stateless helpers that pass Firebase push data to Braze: storing the push token on the Braze
 * instance, telling whether a remote message came from Braze, and handing such a message to
 * Braze's messaging service.
 */
package nz.co.fenrevel.braze

import android.content.Context
import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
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
