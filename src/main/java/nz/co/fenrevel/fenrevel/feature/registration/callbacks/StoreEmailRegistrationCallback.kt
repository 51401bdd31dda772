/*
 * A registration callback that, on success, saves the email to AppPreferences as
 * registrationUnencryptedEmail and ignores the password argument.
 */
package nz.co.fenrevel.fenrevel.feature.registration.callbacks

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

@Instrumented
class StoreEmailRegistrationCallback(private val appPreferences: AppPreferences) : RegistrationCallback {
    override fun onRegistrationSuccessful(email: String, password: String) {
        appPreferences.registrationUnencryptedEmail = email
    }
}
