/*
 * Wraps the domain StoreState as the view state that the view model's mapper builds and the
 * observer renders.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState

@Instrumented
internal data class StoreViewState(
    val storeState: StoreState
)
