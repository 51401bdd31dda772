/*
 * Carries the store details for the header with its two click callbacks; the callbacks are var, so
 * they can be swapped after construction.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage

@Instrumented
internal data class StoreHeaderViewProps(
    val details: StoreState.Details,
    var onAboutStoreClicked: (Member, List<StorePage>) -> Unit,
    var onSearchStoreClicked: (Int?, String) -> Unit
)
