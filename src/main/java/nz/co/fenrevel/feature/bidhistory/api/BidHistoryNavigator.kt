/*
 * Contract for building the Intent that opens bid history for a listing within a given host
 * activity class.
 */
package nz.co.fenrevel.feature.bidhistory.api

import android.app.Activity
import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BidHistoryNavigator {

    fun getStartingIntent(
            activity: Activity,
            listingId: String,
            hostActivityClass: Class<*>
    ): Intent
}
