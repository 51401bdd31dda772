/*
 * Requests Afterpay instalment display data for the price summary total; the cast requires a
 * WithContent state and throws on any other.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery

internal suspend fun PostPurchaseViewModel.loadAfterPayDisplayInformation(state: State): GetAfterPayInstallmentDisplayInformationQuery.Data? =
    getAfterPayDisplayInformation((state as State.WithContent).priceSummary.total.amount)
