/*
 * Reads and writes the saved push registration ID through AppPreferences and returns an empty
 * string when no ID is stored.
 */
package nz.co.fenrevel.fenrevel.gcm

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

@Instrumented
class GcmRegistrationIdSaver(appPreferences: AppPreferences) {

    private val appPreferences: AppPreferences = appPreferences

    fun getSavedRegistrationId(): String {
        val savedRegistrationId: String? = appPreferences.savedRegistrationId
        return if (savedRegistrationId == null) "" else savedRegistrationId
    }

    /**
     * Passing null clears the stored ID, and later reads then return an empty string.
     */
    fun setSavedRegistrationId(registrationId: String?) {
        appPreferences.savedRegistrationId = registrationId
    }

}
