/*
 * Defines the contract for the post-purchase flow as two kinds of member. Suspend functions load
 * or submit data and return raw query or mutation results. Plain functions take the current State
 * plus a result wrapped in Async and return the next State. Each loading or submitting call has a
 * matching map function; for example, purchaseWithPing pairs with mapPurchaseWithPingResult. Some
 * map functions take direct values instead, such as the payment method and progress-flag variants.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import com.apollographql.apollo.api.Mutation
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State.PostPurchaseFormData
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State.WithContent
import nz.co.fenrevel.koru.AfterPayCheckoutForPurchaseMutation
import nz.co.fenrevel.koru.CompleteAfterPayCheckoutMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.ListingDetailsCreatePingPurchaseTransactionMutation
import nz.co.fenrevel.koru.SetPurchaseBuyerInformationMutation
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse

@Instrumented
internal interface PostPurchaseDelegate {

    /**
     * formData defaults to null, which loads the summary with no payment option applied.
     */
    suspend fun loadSummary(
        listingId: String,
        formData: PostPurchaseViewModel.State.PostPurchaseFormData? = null,
    ): GetListingPostPurchaseQuery.Data?

    suspend fun getAfterPayDisplayInformation(amount: Double): GetAfterPayInstallmentDisplayInformationQuery.Data?

    fun mapSummaryResult(state: State, result: Async<GetListingPostPurchaseQuery.Data?>): State

    fun mapAfterPayDisplayInfo(state: State, result: Async<GetAfterPayInstallmentDisplayInformationQuery.Data?>): State

    /**
     * Returns a non-null address, while mapAddressResult accepts a nullable one inside Async.
     */
    suspend fun loadDefaultAddress(): DeliveryAddress

    fun mapAddressResult(state: State, result: Async<DeliveryAddress?>): State

    suspend fun loadInstantPaymentMethods(): PingAccountResponse?

    fun mapInstantPaymentMethods(state: State, useBalance: Boolean, fundSource: FundSource?): State

    /**
     * Overload of the function above: one takes the chosen balance and fund source directly, the
     * other takes a Ping account result.
     */
    fun mapInstantPaymentMethods(state: State, result: Async<PingAccountResponse?>): State

    fun mapPaymentMethodsUpdateInProgress(state: State, inProgress: Boolean): State

    /**
     * Fund sources are taken from the Ping payment option held in formData.
     */
    suspend fun purchaseWithPing(purchaseId: String, formData: PostPurchaseFormData): ListingDetailsCreatePingPurchaseTransactionMutation.Data?

    suspend fun initPostPurchaseAfterpayCheckout(state: WithContent): AfterPayCheckoutForPurchaseMutation.Data?

    fun mapPostPurchaseAfterpayCheckout(state: State, result: Async<AfterPayCheckoutForPurchaseMutation.Data?>): State

    fun mapPurchaseWithPingResult(state: State, result: Async<ListingDetailsCreatePingPurchaseTransactionMutation.Data?>): State

    suspend fun setPurchaseBuyerInformation(state: WithContent): SetPurchaseBuyerInformationMutation.Data?

    fun mapSetPurchaseBuyerInformationResult(state: State, result: Async<SetPurchaseBuyerInformationMutation.Data?>): State

    fun cancelAfterPay(state: State): State

    /**
     * Returns WithContent so callers keep the content state after updating the form.
     */
    fun validateFormData(state: WithContent, formData: PostPurchaseFormData): WithContent

    /**
     * Its result can be passed to mapAfterpayResult, which accepts any Mutation.Data.
     */
    suspend fun completeAfterpayCheckout(checkoutId: String, orderToken: String): CompleteAfterPayCheckoutMutation.Data?

    fun mapAfterpayResult(state: State, result: Async<Mutation.Data?>): State
}
