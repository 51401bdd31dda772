/*
 * Resumes a suspended caller from the buyer-information mutation result, then maps that result
 * onto the content state to produce the next screen state.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State
import nz.co.fenrevel.koru.SetPurchaseBuyerInformationMutation

internal fun PostPurchaseViewModel.setPurchaseBuyerInformationResult(
    continuation: CancellableContinuation<Boolean>,
    content: State.WithContent,
    state: State,
    result: Async<SetPurchaseBuyerInformationMutation.Data>
): State {
    // Error resumes with false and success with the complete flag; any other Async case leaves the
    // continuation waiting for a later result.
    when (result) {
        is Async.Error -> continuation.resume(false)
        is Async.Success -> continuation.resume(result.complete)
        else -> Unit
    }
    return mapSetPurchaseBuyerInformationResult(content, result)
}
