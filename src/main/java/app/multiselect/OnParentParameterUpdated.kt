/*
 * Event carrying a parent parameter and its selection; MultiSelectState.reduce replaces both
 * together and keeps the search term.
 */
package app.multiselect

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

@Instrumented
internal data class OnParentParameterUpdated(
    val parentParameter: Parameter,
    val selectedParameterItems: List<ParameterItem>
) : SentinelBase()
