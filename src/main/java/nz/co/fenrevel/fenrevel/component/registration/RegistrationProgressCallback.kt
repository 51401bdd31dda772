/*
 * Reports registration progress to analytics and saves the credentials once registration succeeds.
 * Page views map a page index to a screen, and completion tracks the complete screen. On success
 * the email and password go through RegistrationEncryptionHelper before being stored in
 * preferences.
 */
package nz.co.fenrevel.fenrevel.component.registration

import android.content.Context

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.dependency.ProgressCallback
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersonalRegistrationComplete
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersonalRegistrationEmail
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersonalRegistrationLocation
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersonalRegistrationName
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersonalRegistrationUsername
import nz.co.fenrevel.fenrevel.manager.PreferencesManager

class RegistrationProgressCallback(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val analytics: Analytics,
    private val registrationEncryptionHelper: RegistrationEncryptionHelper
) : ProgressCallback {

    override fun onPersonalRegistrationScreenViewed(index: Int) {
        analytics.track(getScreenName(index))
    }

    override fun onPersonalRegistrationSuccessful() {
        analytics.track(PersonalRegistrationComplete)
    }

    /**
     * Pages 0 to 3 are email, name, username and location; any other index throws, so callers must
     * stay in that range.
     */
    private fun getScreenName(index: Int): Screen {
        return when (index) {
            0 -> PersonalRegistrationEmail
            1 -> PersonalRegistrationName
            2 -> PersonalRegistrationUsername
            3 -> PersonalRegistrationLocation
            else -> throw IllegalArgumentException("No screen view for page at index $index")
        }
    }

    override fun onRegistrationSuccessful(email: String, password: String) {
        val encryptedCredentials = registrationEncryptionHelper.encrypt(email, password, context)
        // If encryption fails, the helper returns null and nothing is saved; on success the stored
        // values are Base64 ciphertext, not the raw input.
        encryptedCredentials?.apply {
            preferencesManager.setRegistrationEmailAndPassword(this.email, this.password)
        }
    }
}
