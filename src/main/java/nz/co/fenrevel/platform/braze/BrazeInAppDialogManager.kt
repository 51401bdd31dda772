/*
 * Attaches an activity to Braze's singleton in-app message manager so in-app messages can show
 * over it, and detaches it again.
 */
package nz.co.fenrevel.platform.braze

import android.app.Activity
import com.braze.ui.inappmessage.BrazeInAppMessageManager

object BrazeInAppDialogManager {

    fun registerForInAppMessages(activity: Activity) {
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(activity)
    }

    fun unregisterForInAppMessages(activity: Activity) {
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(activity)
    }

}
