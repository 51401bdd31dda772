package nz.co.fenrevel.wrapper.network.environment.switcher

import android.content.Context
import android.content.Intent

/**
 * Restarts the app in a new process, so that every client is built again for the environment
 * that was just selected.
 */
object AppRestarter {

    fun restart(context: Context) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(launchIntent)
        Runtime.getRuntime().exit(0)
    }
}
