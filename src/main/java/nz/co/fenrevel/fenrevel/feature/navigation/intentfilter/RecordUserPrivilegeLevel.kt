/*
 * Sets the Firebase Analytics user property privilege_level to "staff" for logged-in users the
 * beta repository finds staff-eligible, and to null otherwise.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.intentfilter

import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

internal suspend fun recordUserPrivilegeLevel(
    activity: IntentFilterActivity,
    isUserLoggedIn: Boolean,
) {
    // Only logged-in users are checked for staff eligibility
    val value = if (isUserLoggedIn) {
        // takeIf turns a false result into null, so non-staff users get no value.
        activity.betaRepository.checkStaffEligibilityWithPotentialAPICall().takeIf { it }?.let { "staff" }
    } else {
        null
    }

    Timber.d("User privilege = $value")

    FirebaseAnalytics.getInstance(activity).setUserProperty("privilege_level", value)
}
