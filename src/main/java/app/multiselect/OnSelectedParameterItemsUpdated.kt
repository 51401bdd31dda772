/*
 * Event carrying a full replacement list of selected items; reduce swaps only that list, not the
 * parent.
 */
package app.multiselect

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

@Instrumented
internal data class OnSelectedParameterItemsUpdated(val selectedParameterItems: List<ParameterItem>) : SentinelBase()
