/*
 * Turns Android StrictMode on and off and stores the choice in AppPreferences. enable saves true
 * and then installs strict thread and VM policies. disable saves false and replaces both policies
 * with LAX ones. isEnabled reads only the stored flag, not the current StrictMode state.
 */
package nz.co.fenrevel.fenrevel.util

import android.os.StrictMode
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.debug.api.StrictModeManagerApi
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

@Instrumented
class StrictModeManager(
    private val appPreferences: AppPreferences
) : StrictModeManagerApi {

    override fun isEnabled(): Boolean = appPreferences.isStrictModeEnabled

    override fun enable() {
        appPreferences.isStrictModeEnabled = true
        startStrictMode()
    }

    override fun disable() {
        appPreferences.isStrictModeEnabled = false
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
    }

    private fun startStrictMode() {
        // Network access on this thread kills the process, and other thread violations are logged
        // and flash the screen.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .penaltyFlashScreen()
                .penaltyDeathOnNetwork()
                .build()
        )

        // Exposing a file URI kills the process, and the leak checks only log.
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectActivityLeaks()
                .detectFileUriExposure()
                .detectLeakedClosableObjects()
                .detectLeakedRegistrationObjects()
                .penaltyDeathOnFileUriExposure()
                .penaltyLog()
                .build()
        )
    }

    /**
     * Always reports unavailable, whatever the stored flag says.
     */
    override fun isAvailable(): Boolean = false
}
