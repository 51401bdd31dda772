/*
 * Sets up Timber logging and Crashlytics reporting and wraps Timber calls for the app. initialize
 * must run first: it plants either a debug tree with Crashlytics collection turned off, or a
 * crash-reporting tree plus an instrumentation tree. log drops messages until some tree is
 * planted. logAuthConfigToCustomKeys records auth flags as Crashlytics custom keys and logs each
 * one.
 */
package nz.co.fenrevel.fenrevel.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.fenrevel.config.AppConfig
import timber.log.Timber
import java.util.concurrent.TimeUnit

object LogUtil {
    private val crashReportingDisabled = false

    private val TAG: String = LogUtil::class.java.name

    fun initialize(instrumentationProvider: InstrumentationProvider) {
        val start = System.nanoTime()
        when {
            crashReportingDisabled -> {
                Timber.plant(Timber.DebugTree())
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
            }
            else -> {
                Timber.plant(CrashReportingTree())
                Timber.plant(InstrumentationReportingTree(instrumentationProvider))
            }
        }
        // Planting time in milliseconds goes through log, so it reaches the trees just planted.
        log(Log.DEBUG, TAG, "initialized in %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start))
    }

    fun setUniqueClientId(uniqueClientId: String) {
        FirebaseCrashlytics.getInstance().setUserId(uniqueClientId)
    }

    @JvmStatic
    fun logAuthConfigToCustomKeys(appConfig: AppConfig) {
        with(appConfig) {
            setCustomKeyAndLog(
                    "legacy_credentials_override",
                    this.auth.shouldForceUsingLegacyCredentials
            )
            setCustomKeyAndLog(
                    "token_swap_enabled",
                    this.auth.tokenSwapEnabled
            )
            setCustomKeyAndLog(
                    "force_logout_if_token_migration_fails",
                    this.auth.forceLogoutIfTokenMigrationFails
            )
        }
    }

    /**
     * Sets the flag as a Crashlytics custom key and also logs it at INFO, which the crash tree
     * adds to the Crashlytics log.
     */
    private fun setCustomKeyAndLog(customKey: String, enabled: Boolean) {
        FirebaseCrashlytics.getInstance().setCustomKey(customKey, enabled)
        log(Log.INFO, "FenreVelApp", "Firebase Custom Key: %s=%s", customKey, enabled.toString())
    }

    @JvmStatic
    fun log(priority: Int, tag: String?, message: String, vararg args: Any?) {
        // Returns early when no tree is planted, so calls made before initialize are dropped
        // rather than queued.
        if (!Timber.forest().any()) return

        // Timber.tag applies only to the next log call on this thread, so it is set just before
        // logging.
        if (tag != null) Timber.tag(tag)

        Timber.log(priority, message, *args)
    }

    @JvmStatic
    fun logException(priority: Int, tag: String?, t: Throwable) {
        if (tag != null) Timber.tag(tag)

        // A null message makes Timber build the text from the throwable; unlike log, this does not
        // check for planted trees.
        Timber.log(priority, t, null)
    }

    @JvmStatic
    fun logException(priority: Int, tag: String?, message: String, t: Throwable) {
        if (tag != null) Timber.tag(tag)

        Timber.log(priority, t, message)
    }

    private class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // VERBOSE messages never reach Crashlytics.
            if (priority == Log.VERBOSE) {
                return
            }

            val crashlytics = FirebaseCrashlytics.getInstance()

            // log the event if not on our ignore list
            if (!message.containsAny(FirebaseIgnoreList)) {
                // Lines read like "I/tag: text"; a priority without a letter gives an empty
                // prefix, e.g. "/tag: text".
                crashlytics.log(
                        String.format(
                                "%s/%s: %s",
                                getPriorityString(priority),
                                tag ?: "FenreVelApp",
                                message
                        )
                )
            }

            // if an exception was thrown, report it too
            if (t != null && priority == Log.ERROR) {
                // Only ERROR throwables are recorded as non-fatal exceptions; a WARN throwable
                // reaches only the text log.
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }

        private fun getPriorityString(priority: Int): String {
            return when (priority) {
                Log.DEBUG -> "D"
                Log.INFO -> "I"
                Log.WARN -> "W"
                Log.ERROR -> "E"
                else -> ""
            }
        }
    }
}
