package nz.co.fenrevel.fenrevel.gcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

/**
 * Receives the system broadcasts sent when the member blocks or unblocks the app's notifications,
 * a channel or a channel group, and brings the server's channel settings in line.
 */
@Instrumented
class ChannelStateChangeReceiver : BroadcastReceiver() {
    @Inject lateinit var pushNotificationManager: PushNotificationHandling
    @Inject lateinit var logger: Logger

    override fun onReceive(context: Context, intent: Intent) {
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)

        logger.log(Log.DEBUG, TAG, "Notification block state changed: %s", intent.action)
        pushNotificationManager.trackAndSyncChannels()
    }

    private companion object {
        const val TAG = "ChannelStateChangeReceiver"
    }
}
