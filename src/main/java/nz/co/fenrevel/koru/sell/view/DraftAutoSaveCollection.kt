/*
 * Saves each emitted sell state as a draft while the lifecycle owner is at least started.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel

suspend fun collectDraftAutoSave(lifecycleOwner: LifecycleOwner, state: Flow<KoruSellState>, viewModel: KoruSellViewModel) {
    // Suspends until the owner is destroyed; collection is cancelled below STARTED and restarted
    // from the start on return.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels a still-running saveDraft when a newer state arrives, so only the
        // latest state surely completes.
        state.collectLatest(viewModel::saveDraft)
    }
}
