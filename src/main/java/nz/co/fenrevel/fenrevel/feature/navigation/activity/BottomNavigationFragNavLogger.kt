/*
 * Sends FragNav errors to the activity's logger at DEBUG level under the
 * bottom_navigation_activity tag.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity

import android.util.Log
import com.ncapdevi.fragnav.FragNavLogger

class BottomNavigationFragNavLogger(private val activity: BottomNavigationActivity) : FragNavLogger {
    override fun error(message: String, throwable: Throwable) {
        activity.logger.logException(Log.DEBUG, "bottom_navigation_activity", message, throwable)
    }
}
