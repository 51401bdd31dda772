package nz.co.fenrevel.fenrevel.feature.account.settings.languageselection

import android.app.Activity
import java.util.Locale

/**
 * Recreates an activity on resume when the default locale has changed since it was last resumed.
 */
object CustomActivityRecreationHelper {

    /**
     * Keyed by the activity's toString, so each live instance gets its own entry until onDestroy
     * removes it.
     */
    private val localesOnActivities = HashMap<String, Locale>()

    fun onResume(activity: Activity) {
        val existingValue = localesOnActivities[activity.toString()]
        // The first resume of an activity has no stored locale and never triggers a recreate.
        val wasLocaleReset = existingValue != null && existingValue != Locale.getDefault()
        // Stored before recreating, so the next resume compares against the new default and does
        // not loop.
        localesOnActivities[activity.toString()] = Locale.getDefault()

        if (wasLocaleReset) {
            activity.recreate()
        }
    }

    fun onDestroy(activity: Activity) {
        localesOnActivities.remove(activity.toString())
    }
}
