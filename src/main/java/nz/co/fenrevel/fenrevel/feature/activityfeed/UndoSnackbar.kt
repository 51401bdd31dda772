/*
 * Wraps an optional feed event to remove; null by default.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UndoSnackbar(val removeFeedEvent: ActivityFeedEvent? = null)
