/*
 * Lets callers register and unregister a callback that gets a Preferences snapshot and a key
 * string.
 */
package nz.co.fenrevel.preferences.api

import androidx.datastore.preferences.core.Preferences
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface PreferencesListener {
    /**
     * It is a fun interface, so a Kotlin lambda can be passed as the listener.
     */
    @Instrumented
    fun interface OnAppPreferenceChangeListener {
        fun onAppPreferenceChanged(preferences: Preferences, key: String)
    }

    fun registerOnAppPreferenceChangeListener(listener: OnAppPreferenceChangeListener)
    fun unregisterOnAppPreferenceChangeListener(listener: OnAppPreferenceChangeListener)
}
