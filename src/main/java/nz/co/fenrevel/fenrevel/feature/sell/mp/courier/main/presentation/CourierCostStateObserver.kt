package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

import android.util.Log

import androidx.annotation.VisibleForTesting

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.BagDraft
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.BoxDraft
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDraft
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDraftRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.BoxEntryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.PackageEntryState

class CourierCostStateObserver(
    private val viewModelScope: CoroutineScope,
    private val draftRepository: CourierDraftRepository,
) : StateObserver<CourierCostState> {

    // Number of saves in progress; a new save only starts when none is running
    @VisibleForTesting
    internal val updateCounter = AtomicInteger(0)

    // Latest state requested while a save was running; written when that save finishes
    @Volatile
    private var pendingState: CourierCostState? = null

    /**
     * The first emission has no previous state and never triggers a save.
     */
    override fun stateChanged(oldState: CourierCostState?, newState: CourierCostState) {
        if (oldState == null) return
        if (newState.isPendingSave) {
            saveDraft(newState)
        }
    }

    private fun saveDraft(state: CourierCostState) {

        // A save requested while another is still running is held, and the latest held state
        // is written once the running save finishes.
        if (updateCounter.get() == 0) {
            pendingState = null

            //increment counter
            updateCounter.incrementAndGet()

            // Failures must release the counter, or every later save would be skipped.
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                updateCounter.decrementAndGet()

                LogUtil.log(Log.ERROR, "CourierCostStateObserver", "saveDraft - error " + throwable)
            }

            viewModelScope.launch(exceptionHandler) {
                // With no stored draft, the save starts from CourierDraft.None. Only the bag and
                // box parts are replaced; other draft fields are kept.
                val currentValue = draftRepository.get()
                val draft = currentValue ?: CourierDraft.None

                val updatedDraft = draft.copyFrom(state)
                draftRepository.update(updatedDraft)
                // Reached only on success; the failure path decrements in the handler instead.
                updateCounter.decrementAndGet()
                pendingState?.let { saveDraft(it) }
            }
        } else {
            pendingState = state
        }
    }

    private fun CourierDraft.copyFrom(state: CourierCostState): CourierDraft {
        return copy(
            bagDraft = bagDraft.copyFrom(state.bagEntryState),
            boxDraft = boxDraft.copyFrom(state.boxEntryState)
        )
    }

    private fun BagDraft.copyFrom(state: PackageEntryState): BagDraft {
        return copy(
            isRural = state.isRuralApproved,
            isTermsAgreed = state.isTermsApproved,
            packagingOption = state.packagingOptionId,
            weightOption = state.weightOptionId,
            bagDisplayDetails = state.displayText
        )
    }

    private fun BoxDraft.copyFrom(state: BoxEntryState): BoxDraft {
        // Sizes are copied as they are, including 0 or negative values, so invalid dimensions
        // persist too.
        return copy(
            width = state.width.size,
            height = state.height.size,
            length = state.length.size,
            pickupLocalityId = state.selectedRegion,
            isRural = state.packageEntryState.isRuralApproved,
            isTermsAgreed = state.packageEntryState.isTermsApproved,
            weightOption = state.packageEntryState.weightOptionId,
            boxDisplayDetails = state.packageEntryState.displayText
        )
    }
}
