/*
 * Models the three outcomes of an update check. Only the immediate case keeps the update manager
 * and can start its own update flow. The flexible case exposes its update info, and
 * NoUpdateRequired carries no data.
 */
package nz.co.fenrevel.fenrevel.feature.playcore

import androidx.appcompat.app.AppCompatActivity

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class UpdateCheckResult {
    @Instrumented
    data class FlexibleUpdateAvailable(val appUpdateInfo: AppUpdateInfo) : UpdateCheckResult()

    /**
     * Both fields are private, so callers can only start the flow through update(), not inspect
     * it.
     */
    @Instrumented
    data class ImmediateUpdateRequired(
        private val appUpdateManager: AppUpdateManager,
        private val appUpdateInfo: AppUpdateInfo
    ) : UpdateCheckResult() {
        /**
         * Starts the immediate flow on the given activity, using request code 507 to tag it so the
         * activity's result callback can recognise it.
         */
        fun update(activity: AppCompatActivity) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                activity,
                507 // request code
            )
        }
    }

    @Instrumented
    object NoUpdateRequired : UpdateCheckResult()
}
