/*
 * Suspending extension that loads instant payment methods, returning the account response or null.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.wrapper.model.response.PingAccountResponse

internal suspend fun PostPurchaseViewModel.loadInstantPaymentMethodsCall(): PingAccountResponse? =
    loadInstantPaymentMethods()
