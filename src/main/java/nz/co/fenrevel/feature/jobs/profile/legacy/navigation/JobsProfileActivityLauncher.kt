package nz.co.fenrevel.feature.jobs.profile.legacy.navigation

import android.app.Activity

/**
 * Opens the member's jobs profile; the app supplies the screen.
 */
fun interface JobsProfileActivityLauncher {
    operator fun invoke(activity: Activity)
}
