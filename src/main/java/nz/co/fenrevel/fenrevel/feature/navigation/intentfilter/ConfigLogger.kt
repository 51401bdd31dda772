/*
 * Records two boolean config flags both as Firebase Crashlytics custom keys and as info-level log
 * lines through the injected Logger. Each public method passes its fixed key name to one private
 * helper, so crash reports and logs carry the same key=value pair.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.intentfilter

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import nz.co.fenrevel.logging.api.Logger

class ConfigLogger(private val logger: Logger) {

    fun logTokenSwapConfig(tokenSwapEnabled: Boolean) {
        setCustomKeyAndLog(
            key = "token_swap_enabled",
            value = tokenSwapEnabled
        )
    }

    fun logForceLogoutConfig(forceLogoutIfTokenMigrationFails: Boolean) {
        setCustomKeyAndLog(
            key = "force_logout_if_token_migration_fails",
            value = forceLogoutIfTokenMigrationFails
        )
    }

    private fun setCustomKeyAndLog(key: String, value: Boolean) {
        // Crashlytics keeps one value per key, so a repeated call overwrites the earlier value
        // rather than adding another.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        // priority 4 is the info level
        logger.log(Log.INFO, TAG, "Firebase Custom Key: %s=%s", key, value.toString())
    }

    private companion object {

        const val TAG = "FenreVelApp"
    }
}
