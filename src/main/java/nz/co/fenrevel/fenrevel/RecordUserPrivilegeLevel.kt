/*
 * Sets the Firebase privilege_level user property to "staff", or to null otherwise.
 */
package nz.co.fenrevel.fenrevel

import com.google.firebase.analytics.FirebaseAnalytics

import timber.log.Timber

internal suspend fun recordUserPrivilegeLevel(
    isUserLoggedIn: Boolean,
    app: FenreVelApp
) {
    // Logged-out users skip the staff check, which may call the API; users who are not staff also
    // get null.
    val privilegeLevel =
        if (!isUserLoggedIn) {
            null
        } else {
            val isStaff = app.betaRepository.checkStaffEligibilityWithPotentialAPICall()
            if (isStaff) "staff" else null
        }
    Timber.d("User privilege = $privilegeLevel")
    FirebaseAnalytics.getInstance(app).apply {
        setUserProperty("privilege_level", privilegeLevel)
    }
}
