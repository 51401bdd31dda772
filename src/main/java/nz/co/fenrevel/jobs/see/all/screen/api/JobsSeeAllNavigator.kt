package nz.co.fenrevel.jobs.see.all.screen.api

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens the "see all" jobs screen. The matching type and context travel as their int values so
 * callers outside the jobs module need not know the matching model.
 */
@Instrumented
interface JobsSeeAllNavigator {
    fun start(activity: Activity, title: String, listingId: String?, matchingTypeValue: Int, matchingContextValue: Int)
}
