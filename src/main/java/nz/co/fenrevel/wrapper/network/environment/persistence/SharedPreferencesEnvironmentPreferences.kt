package nz.co.fenrevel.wrapper.network.environment.persistence

import android.content.SharedPreferences

import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.ServerEnvironment

/** Implementation of [EnvironmentPreferences] backed by [SharedPreferences]. */
internal class SharedPreferencesEnvironmentPreferences(
    private val sharedPreferences: SharedPreferences
) : EnvironmentPreferences {

    private companion object {
        const val KEY_SELECTED_ENVIRONMENT = "selected_environment"
    }

    /**
     * The server the system property `fenrevel.server.url` names, when it is set. Otherwise a
     * missing key falls back to the default environment; a stored but unrecognised value makes
     * fromString throw.
     */
    override var selectedEnvironment: ApiEnvironment
        get() = System.getProperty("fenrevel.server.url")?.let { ServerEnvironment(it) }
            ?: sharedPreferences
            .getString(KEY_SELECTED_ENVIRONMENT, null)
            ?.let { ApiEnvironment.fromString(it) }
            ?: ApiEnvironment.default
        set(value) {
            // apply writes asynchronously, so the in-memory value updates at once but the disk
            // write may lag.
            sharedPreferences.edit()
                .putString(KEY_SELECTED_ENVIRONMENT, value.toString())
                .apply()
        }
}
