package nz.co.fenrevel.braze

import android.app.Activity
import com.braze.ui.inappmessage.BrazeInAppMessageManager

/**
 * Registers and unregisters activities with the Braze in-app message manager.
 */
public object BrazeInAppDialogManager {
    /**
     * Registers the given activity for showing in-app messages.
     */
    public fun registerForInAppMessages(activity: Activity) {
        // Both calls act on the shared BrazeInAppMessageManager instance, so registration applies
        // app-wide rather than per caller.
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(activity)
    }

    /**
     * Unregisters the given activity from showing in-app messages.
     */
    public fun unregisterForInAppMessages(activity: Activity) {
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(activity)
    }
}
