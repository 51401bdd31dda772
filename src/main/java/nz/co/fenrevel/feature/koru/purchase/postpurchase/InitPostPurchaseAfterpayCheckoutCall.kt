/*
 * Exposes the view model's Afterpay checkout mutation for a loaded content state as an internal
 * suspending call that returns the mutation data or null.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State
import nz.co.fenrevel.koru.AfterPayCheckoutForPurchaseMutation

internal suspend fun PostPurchaseViewModel.initPostPurchaseAfterpayCheckoutCall(
    content: State.WithContent
): AfterPayCheckoutForPurchaseMutation.Data? =
    initPostPurchaseAfterpayCheckout(content)
