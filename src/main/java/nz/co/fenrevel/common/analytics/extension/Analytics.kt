package nz.co.fenrevel.common.analytics.extension

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.internal.UserIdentity

/**
 * Sets the user later events are reported for: Firebase's user id, and the "user_id" parameter
 * added by userIdMiddleware. A null or empty id detaches later events from any user.
 */
fun Analytics.setUserId(context: Context, userId: String?) {
    val id = userId?.takeIf { it.isNotEmpty() }
    UserIdentity.userId = id
    FirebaseAnalytics.getInstance(context).setUserId(id)
}

/**
 * Sets the Firebase user property "membership_type".
 */
fun Analytics.setMembershipType(membershipType: String) {
    FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        .setUserProperty("membership_type", membershipType)
}
