/*
 * A stateless singleton that reads isSelectionModeEnabled from a screen state, so callers can pass
 * this lookup as a ready-made function.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionScreenState

@Instrumented
object SelectionModeEnabledGetter : (CollectionScreenState) -> Boolean {
    override fun invoke(viewModelState: CollectionScreenState): Boolean =
        viewModelState.isSelectionModeEnabled
}
