/*
 * Bridges progress events from the shared registration flow into this app. Page views and
 * completion of personal registration become analytics screen events. A successful account
 * creation, with the entered email and password, is handed on unchanged to the app's registration
 * callback.
 */
package nz.co.fenrevel.fenrevel.feature.registration

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.dependency.ProgressCallback
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.registration.callbacks.RegistrationCallback

class RegistrationProgressCallback(
    private val analytics: Analytics,
    private val registrationCallback: RegistrationCallback
) : ProgressCallback {

    override fun onPersonalRegistrationScreenViewed(pageViewed: Int) {
        analytics.track(getScreenName(pageViewed))
    }

    override fun onPersonalRegistrationSuccessful() {
        analytics.track(Screen.ScreenView.PersRegistrationComplete)
    }

    /**
     * Maps a zero-based page index to its screen. For example, 2 gives the username screen, while
     * 4 or -1 throws IllegalArgumentException, which the caller does not catch.
     */
    private fun getScreenName(pageIndex: Int): Screen = when (pageIndex) {
        0 -> Screen.ScreenView.PersonalRegistrationEmail
        1 -> Screen.ScreenView.PersonalRegistrationName
        2 -> Screen.ScreenView.PersRegistrationUsername
        3 -> Screen.ScreenView.PersRegistrationLocation
        else -> throw IllegalArgumentException("No screen view for page at index $pageIndex")
    }

    override fun onRegistrationSuccessful(email: String, password: String) {
        registrationCallback.onRegistrationSuccessful(email, password)
    }
}
