/*
 * Reacts to the app coming to the foreground. On each ON_START it logs, then, unless the app runs
 * in UI-testing mode, asks Firebase Remote Config to fetch and activate values. It initialises the
 * SDKs only after that task succeeds, so SDK setup always sees activated config.
 */
package nz.co.fenrevel.fenrevel.lifecycle

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode
import nz.co.fenrevel.fenrevel.util.SdkSetupManager
import nz.co.fenrevel.fenrevel.util.StrictModeManager

@Instrumented
class AppLifecycleObserver(
    private val strictModeManager: Lazy<StrictModeManager>,
    private val logger: Logger,
    private val applicationMode: ApplicationMode,
    private val sdkSetupManager: SdkSetupManager
) : LifecycleObserver {

    /**
     * Runs on every ON_START of the observed lifecycle, so the fetch and the SDK setup can repeat
     * each time the app returns to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        logger.log(Log.DEBUG, TAG, "App enters foreground.")

        if (applicationMode != ApplicationMode.UiTestingActive) {
            // Fetch remote config, then set up the SDKs once it is active
            FirebaseRemoteConfig.getInstance()
                .fetchAndActivate()
                .addOnCompleteListener {
                    // A failed fetch only logs its exception; SDK setup is skipped until a later
                    // foreground start succeeds.
                    if (it.isSuccessful) {
                        logger.log(Log.DEBUG, TAG, "Firebase remote config fetch successful.")
                        sdkSetupManager.initialize()
                    } else {
                        logger.log(Log.ERROR, TAG, "Firebase remote config fetch failed.", it.exception)
                    }
                }
        } else {
            logger.log(Log.DEBUG, TAG, "Skipping remote config fetch")
        }
    }

    companion object {
        private const val TAG = "AppLifecycleObserver"
    }
}
