/*
 * Asks the Play app update service for update info and turns it into one of three
 * UpdateCheckResult outcomes, delivered through a LiveData that is filled in once the asynchronous
 * task finishes. An immediate update is reported only when an update is available or already in
 * progress, the immediate type is allowed, and a range read from remote config matches. A flexible
 * update needs only an available update that allows the flexible type. A failed lookup is reported
 * as NoUpdateRequired.
 */
package nz.co.fenrevel.fenrevel.feature.playcore

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Lazy

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.feature.playcore.model.NumericRange

private val TAG = PlayCoreManager::class.java.simpleName

@Instrumented
class PlayCoreManager(
    private val appUpdateManager: Lazy<AppUpdateManager>,
    private val appConfig: Lazy<RemoteConfig>,
    private val objectMapper: Lazy<ObjectMapper>,
    private val logger: Logger,
) {

    /**
     * Reads and parses the config string again on every access. Each entry becomes an inclusive
     * IntRange, so minimum 1800 and maximumInclusive 1850 give 1800..1850, which contains 1833.
     * Duplicate entries collapse in the set, and malformed JSON makes readValue throw.
     */
    private val blacklistedVersionCodeRanges: Set<IntRange>
        get() {
            // The anonymous TypeReference keeps the List<NumericRange> element type, so Jackson
            // builds NumericRange objects rather than maps.
            return objectMapper.get()
                .readValue<List<NumericRange>>(
                    appConfig.get().miscSubConfig().immediateUpdateVersionCodeRanges,
                    object : TypeReference<List<NumericRange>>() {}
                )
                .map { (it.minimum)..(it.maximumInclusive) }
                .toSet()
        }


    fun checkForAppUpdate(): LiveData<UpdateCheckResult> {
        // A new LiveData is made on each call and holds no value until one of the listeners runs.
        val state = MutableLiveData<UpdateCheckResult>()
        appUpdateManager.get().appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                state.value = when {
                    // The immediate check comes first, so when both update types are allowed and a
                    // range matches, ImmediateUpdateRequired wins over the flexible result.
                    immediateUpdateRequired(appUpdateInfo) ->
                        UpdateCheckResult.ImmediateUpdateRequired(
                            appUpdateManager = appUpdateManager.get(),
                            appUpdateInfo = appUpdateInfo
                        )
                    // Unlike the immediate check, an update already in progress does not count
                    // here.
                    flexibleUpdateAvailable(appUpdateInfo) -> UpdateCheckResult.FlexibleUpdateAvailable(
                        appUpdateInfo
                    )
                    else -> UpdateCheckResult.NoUpdateRequired
                }
                // Logs only the result's class name, for example "NoUpdateRequired".
                logger.log(Log.DEBUG, TAG, "Update state: %s", state.value?.javaClass?.simpleName)
            }.addOnFailureListener { exception ->
                logger.logException(Log.WARN, TAG, "An error occurred while checking for an app update", exception)
                // Observers still get a value on failure, so they are not left waiting.
                state.value = UpdateCheckResult.NoUpdateRequired
            }
        // Returned before the task completes, so observers must wait for the posted value.
        return state
    }


    private fun flexibleUpdateAvailable(appUpdateInfo: AppUpdateInfo): Boolean =
        with(appUpdateInfo) {
            return@with updateAvailability() == UPDATE_AVAILABLE &&
                isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        }

    // An immediate update is forced when version code 1833 lies in one of the configured ranges
    private fun immediateUpdateRequired(appUpdateInfo: AppUpdateInfo): Boolean =
        with(appUpdateInfo) {
            // Also accepts an update already in progress, so checking again while that update is
            // running still yields ImmediateUpdateRequired.
            return@with (updateAvailability() == UPDATE_AVAILABLE ||
                updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) &&
                isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) &&
                blacklistedVersionCodeRanges.any { 1833 in it }
        }
}
