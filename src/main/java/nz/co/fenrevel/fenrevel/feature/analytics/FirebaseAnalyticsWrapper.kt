/*
 * Implements AnalyticsWrapper by passing each event name and parameter bundle unchanged to the
 * injected FirebaseAnalytics instance.
 */
package nz.co.fenrevel.fenrevel.feature.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsWrapper(private val firebaseAnalytics: FirebaseAnalytics) :
    AnalyticsWrapper {

    override fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }
}
