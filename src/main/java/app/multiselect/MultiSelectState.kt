/*
 * Holds the optional parent parameter, search term and selected items as an immutable value.
 * reduce maps each SentinelBase event to the next state by copying in the event's fields for the
 * three update events.
 */
package app.multiselect

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

@Instrumented
internal data class MultiSelectState(
    val parentParameter: Parameter? = null,
    val searchTerm: String = "",
    val selectedParameterItems: List<ParameterItem> = emptyList()
) : Reducible<SentinelBase, MultiSelectState> {

    override fun reduce(event: SentinelBase): MultiSelectState {
        // SentinelImpl yields an equal but new instance, while unmatched events return this same
        // instance.
        return when (val action = event) {
            is SentinelImpl -> copy()
            is OnParentParameterUpdated -> {
                // The parent update also replaces the selection, so items picked under an earlier
                // parent don't carry over; searchTerm is kept.
                copy(
                    parentParameter = action.parentParameter,
                    selectedParameterItems = action.selectedParameterItems
                )
            }
            is OnSearchTermChanged -> {
                copy(
                    searchTerm = action.newTerm
                )
            }
            is OnSelectedParameterItemsUpdated -> {
                copy(
                    selectedParameterItems = action.selectedParameterItems
                )
            }
            else -> this
        }
    }
}
