/*
 * Describes the schema's root Mutation type and the arguments of its fields as shared constants
 * for operation code to reference. Each val is a CompiledArgumentDefinition built from nothing but
 * an argument name. The val's name joins a mutation field and that argument after double
 * underscores, and the string passed always equals the part after the last underscore, as in
 * __deleteDraft_draftId holding "draftId". All of them are created once, when the companion object
 * is first initialised, and the references never change afterwards.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Mutation {
  /**
   * Public definitions can be read by any caller, while private ones are visible only inside this
   * companion object.
   */
  companion object {
    /**
     * Most definitions share the name "input", so which argument is meant comes from the val that
     * is referenced, not from the string; each of these four checkout fields gets its own
     * instance.
     */
    val __completeAfterPayCheckout_input = CompiledArgumentDefinition.Builder("input").build()

    val __afterPayCheckoutForPurchase_input = CompiledArgumentDefinition.Builder("input").build()

    val __afterPayCheckoutForListing_input = CompiledArgumentDefinition.Builder("input").build()

    val __afterPayCheckoutForFixedPriceOffer_input = CompiledArgumentDefinition.Builder("input").build()

    private val __reloadActiveConfiguration_input = CompiledArgumentDefinition.Builder("input").build()

    private val __copyConfiguration_input = CompiledArgumentDefinition.Builder("input").build()

    private val __deleteConfiguration_input = CompiledArgumentDefinition.Builder("input").build()

    private val __activateConfiguration_input = CompiledArgumentDefinition.Builder("input").build()

    /**
     * createListingWithProducts has two definitions here, input and the private draftId below, one
     * per argument name.
     */
    val __createListingWithProducts_input = CompiledArgumentDefinition.Builder("input").build()

    private val __createListingWithProducts_draftId = CompiledArgumentDefinition.Builder("draftId").build()

    /**
     * Draft deletion is described by a draftId definition rather than an input one.
     */
    val __deleteDraft_draftId = CompiledArgumentDefinition.Builder("draftId").build()

    /**
     * Like createListingWithProducts, createListingMetadataSavingDraft pairs an input definition
     * with a draftId definition, and both are private.
     */
    private val __createListingMetadataSavingDraft_input = CompiledArgumentDefinition.Builder("input").build()

    private val __createListingMetadataSavingDraft_draftId = CompiledArgumentDefinition.Builder("draftId").build()

    val __editListingWithProducts_input = CompiledArgumentDefinition.Builder("input").build()

    /**
     * createListingFlowDraft pairs draftId with templatedViewInput, the only definition here with
     * that name.
     */
    val __createListingFlowDraft_draftId = CompiledArgumentDefinition.Builder("draftId").build()

    val __createListingFlowDraft_templatedViewInput =
        CompiledArgumentDefinition.Builder("templatedViewInput").build()

    val __createListing_input = CompiledArgumentDefinition.Builder("input").build()

    val __editListing_input = CompiledArgumentDefinition.Builder("input").build()

    val __relistWithEdits_input = CompiledArgumentDefinition.Builder("input").build()

    /**
     * The sell-similar draft is keyed by sourceListingId, the only definition with that name.
     */
    val __createSellSimilarDraft_sourceListingId =
        CompiledArgumentDefinition.Builder("sourceListingId").build()

    val __withdrawListing_input = CompiledArgumentDefinition.Builder("input").build()

    val __bid_input = CompiledArgumentDefinition.Builder("input").build()

    val __createAutoBid_input = CompiledArgumentDefinition.Builder("input").build()

    val __removeHighestBid_input = CompiledArgumentDefinition.Builder("input").build()

    val __hideUnsoldListingFromMTM_input = CompiledArgumentDefinition.Builder("input").build()

    private val __hideLostListingFromMTM_input = CompiledArgumentDefinition.Builder("input").build()

    val __hideLostBidFromMTM_input = CompiledArgumentDefinition.Builder("input").build()

    private val __createNote_input = CompiledArgumentDefinition.Builder("input").build()

    private val __updateNote_input = CompiledArgumentDefinition.Builder("input").build()

    private val __deleteNote_input = CompiledArgumentDefinition.Builder("input").build()

    val __makeOffer_input = CompiledArgumentDefinition.Builder("input").build()

    private val __makeCounterOffer_input = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Offer decisions use offerURN instead of an input object; declineOffer, acceptOffer and
     * declineFixedPriceOffer each hold a separate definition with this same name.
     */
    val __declineOffer_offerURN = CompiledArgumentDefinition.Builder("offerURN").build()

    val __acceptOffer_offerURN = CompiledArgumentDefinition.Builder("offerURN").build()

    val __createFixedPriceOffer_input = CompiledArgumentDefinition.Builder("input").build()

    val __acceptFixedPriceOffer_input = CompiledArgumentDefinition.Builder("input").build()

    val __declineFixedPriceOffer_offerURN = CompiledArgumentDefinition.Builder("offerURN").build()

    /**
     * Withdrawing and requesting a fixed-price offer both address a listing through listingURN.
     */
    val __withdrawFixedPriceOffer_listingURN = CompiledArgumentDefinition.Builder("listingURN").build()

    val __requestFixedPriceOffer_listingURN = CompiledArgumentDefinition.Builder("listingURN").build()

    /**
     * The Ping fields for transaction creation, purchase and fixed-price acceptance each take an
     * input definition of their own.
     */
    val __createPingPurchaseTransaction_input = CompiledArgumentDefinition.Builder("input").build()

    val __purchaseListingWithPing_input = CompiledArgumentDefinition.Builder("input").build()

    val __acceptFixedPriceOfferWithPing_input = CompiledArgumentDefinition.Builder("input").build()

    val __hidePurchaseFromMTM_input = CompiledArgumentDefinition.Builder("input").build()

    val __askQuestion_input = CompiledArgumentDefinition.Builder("input").build()

    val __addListerComment_input = CompiledArgumentDefinition.Builder("input").build()

    val __answerQuestion_input = CompiledArgumentDefinition.Builder("input").build()

    private val __removeQAndAByHelpCentre_input = CompiledArgumentDefinition.Builder("input").build()

    val __relistListingWithEdits_input = CompiledArgumentDefinition.Builder("input").build()

    val __relistListingWithProductsWithoutEdits_input =
        CompiledArgumentDefinition.Builder("input").build()

    private val __purchaseProducts_input = CompiledArgumentDefinition.Builder("input").build()

    private val __addPaymentAttempt_input = CompiledArgumentDefinition.Builder("input").build()

    private val __cancelTMPurchaseOrder_input = CompiledArgumentDefinition.Builder("input").build()

    val __purchaseListing_input = CompiledArgumentDefinition.Builder("input").build()

    val __hideTradeFromMTM_input = CompiledArgumentDefinition.Builder("input").build()

    val __setPurchaseBuyerInformation_input = CompiledArgumentDefinition.Builder("input").build()

    val __sellerRefundTradeItemTransfer_input = CompiledArgumentDefinition.Builder("input").build()

    val __sellerAutoSuccessFeeRefund_input = CompiledArgumentDefinition.Builder("input").build()

    private val __externalHelpSellerSuccessFeeRefund_input =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * The object type is built from its name only, with no interfaces attached, unlike
     * MultiSelectNavigationComponent.
     */
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
