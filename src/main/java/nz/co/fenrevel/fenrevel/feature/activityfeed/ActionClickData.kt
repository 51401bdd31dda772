package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Action

/**
 * Data provides once an item is clicked in the UI
 */
@Instrumented
data class ActionClickData(private val action: Action? = null, private val event: ActivityFeedEvent? = null, private val title:String? = "")
