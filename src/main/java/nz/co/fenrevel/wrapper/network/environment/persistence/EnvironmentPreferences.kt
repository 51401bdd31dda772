package nz.co.fenrevel.wrapper.network.environment.persistence

import android.content.Context

import nz.co.fenrevel.wrapper.network.ApiEnvironment

/**
 * Simple preferences store for the current selected [ApiEnvironment].
 *
 * By default provides the [SharedPreferencesEnvironmentPreferences] implementation.
 */
interface EnvironmentPreferences {

    /** The currently selected [ApiEnvironment]. */
    var selectedEnvironment: ApiEnvironment

    companion object {

        operator fun invoke(context: Context): EnvironmentPreferences {
            // The file name is the interface's canonical name, so all instances built from any
            // Context share one preferences file.
            val sharedPreferences =
                context.getSharedPreferences(
                    EnvironmentPreferences::class.java.canonicalName,
                    Context.MODE_PRIVATE
                )
            // Each invoke creates a new wrapper, but they all read and write the same underlying
            // file.
            return SharedPreferencesEnvironmentPreferences(sharedPreferences)
        }
    }
}
