/*
 * Wraps the Play Core AppUpdateManager for flexible in-app updates. The availability check goes
 * through PlayCoreManager, while the update flow, install-state listening and the final install go
 * straight to AppUpdateManager. A caller checks for an update, starts the flexible flow, registers
 * a listener to follow the download, and calls completeUpdate once it has downloaded.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.playcore.PlayCoreManager
import nz.co.fenrevel.fenrevel.feature.playcore.UpdateCheckResult

@Instrumented
class FlexibleUpdateManager(
    private val playCoreManager: PlayCoreManager,
    private val appUpdateManager: AppUpdateManager,
) {

    /**
     * Holds only the most recently registered listener. Registering again overwrites it, so
     * unregisterListener removes that one alone.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    fun checkForFlexibleUpdate(): LiveData<UpdateCheckResult> = playCoreManager.checkForAppUpdate()

    fun unregisterListener() {
        installStateUpdatedListener?.let { appUpdateManager.unregisterListener(it) }
    }

    fun registerListenerForUpdate(listener: InstallStateUpdatedListener) {
        installStateUpdatedListener = listener
        appUpdateManager.registerListener(listener)
    }

    fun startUpdateFlowForResult(
        activity: FragmentActivity,
        appUpdateInfo: AppUpdateInfo,
        appUpdateRequestCode: Int
    ) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            activity,
            appUpdateRequestCode
        )
    }

    /**
     * Queries the current update info asynchronously; the listener runs only if the query
     * succeeds.
     */
    fun checkForFinishedRestart(addOnSuccessListener: OnSuccessListener<AppUpdateInfo>) {
        appUpdateManager
            .appUpdateInfo.addOnSuccessListener(addOnSuccessListener)
    }

    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }
}
