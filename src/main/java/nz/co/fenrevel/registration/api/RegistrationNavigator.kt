package nz.co.fenrevel.registration.api

import android.app.Activity

/**
 * Starts the sign-up of a new personal member.
 */
interface RegistrationNavigator {

    fun navigateToPersonalRegistration(activity: Activity)
}
