/*
 * Immutable value holding a title, search term, selected and available parameter items, and two
 * flags; data-class equality compares every field.
 */
package app.multiselect

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

@Instrumented
internal data class MultiSelectViewState(
    val title: String,
    val searchTerm: String,
    val selectedParameterItems: List<ParameterItem>,
    val parameterItems: List<ParameterItem>,
    val clearable: Boolean,
    val isLargeList: Boolean
)
