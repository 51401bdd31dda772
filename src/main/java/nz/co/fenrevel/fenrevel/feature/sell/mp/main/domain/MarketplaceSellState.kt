/*
 * Holds the whole marketplace sell flow as one parcelable state and rebuilds it from events.
 * reduce turns each MarketplaceSellEvent into a new copy, handing photo, basic, pricing and
 * depth-product events to the matching sub-state reducers and merging their results back. Most
 * branches also set sellMetaState to SAVE, to REST, or to a copy with adjusted draft,
 * category-suggestion and category-detail staleness flags. The listing, pricing, extra-details and
 * payments branches recompute whether the ping price exceeds the ping purchase limit. They store
 * that flag in the payment state, and all but the payments branch store it in this state as well.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.BasicSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategoryAttribute
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategorySuggestion
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.DepthProductsState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoGridState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PricingState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.SellMetaState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.SuggestionsState
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ListingField
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.PaymentMethodState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentOptionsWarningBoxConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingChoice
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PaymentUtil
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

// Payment method ids selected by default
private val DEFAULT_PAYMENT_METHODS = listOf(32, 4, 1)

/**
 * Defaults describe a new listing in LIST mode with no category and up to 20 photos.
 * listingStateId is random per new instance; reduce keeps it on copies, except that loaded
 * listings and drafts bring their own. legalNotice, categoryAttributes and maximumPhotoCount are
 * filled in by ExtraListingDetailsLoaded.
 */
@Instrumented
@Parcelize
data class MarketplaceSellState(
    val listingStateId: String = UUID.randomUUID().toString(),
    val sellingMode: SellingMode = SellingMode.LIST,
    val isStateFromDraft: Boolean = false,
    val photoGridState: PhotoGridState = PhotoGridState(),
    val categorySellState: CategoryState? = null,
    val basicSellState: BasicSellState = BasicSellState(),
    val paymentSelectionState: PaymentSelectionState = PaymentSelectionState(),
    val shippingSelectionState: ShippingSelectionState = ShippingSelectionState(),
    val pricingState: PricingState = PricingState(),
    val depthProductsState: DepthProductsState = DepthProductsState(),
    val suggestionsState: SuggestionsState = SuggestionsState(),
    val listingId: String? = null,
    val legalNotice: String? = null,
    val categoryAttributes: List<CategoryAttribute>? = null,
    val immutableFieldList: List<ListingField> = emptyList(),
    @Transient
    val sellMetaState: SellMetaState = SellMetaState.REST,
    val maximumPhotoCount: Int = 20,
    val isCategoryFromTree: Boolean = false,
    val excludedCategorySuggestion: CategorySuggestion? = null,
    val pingOnByDefaultInfoDisplayed: Boolean = false,
    var quantity: Int? = null,
    val isListingFeeCategory: Boolean = false,
    val paymentOptionsChangedCopy: PaymentOptionsWarningBoxConfig? = null,
    val showPaymentOptionsChangedWarningBox: Boolean = false,
    val showPingIsNotAvailableBox: Boolean = false
) : ParcelableState<MarketplaceSellEvent, MarketplaceSellState> {
    // The when must cover every MarketplaceSellEvent subtype, and branches on group classes such
    // as BasicSellStateEvent catch all of their subtypes. No branch changes this; each returns a
    // copy.
    override fun reduce(event: MarketplaceSellEvent): MarketplaceSellState {
        return when (event) {
            is OnListingLoaded -> {
                // Ping values come from the loaded category and pricing. With a limit of 500 and a
                // ping price of 600, both showPingIsNotAvailableBox flags become true; a null
                // limit always gives false.
                val pingPurchaseLimit = event.primaryCategory.pingPurchaseLimit
                val pingPrice = PaymentUtil.calculatePriceForPing(event.sellState.pricingState)
                // The loaded sellState, not this, is the base, so everything in the current state
                // except sellMetaState is replaced. isCategoryFromTree is forced to true.
                event.sellState.copy(
                    sellingMode = event.sellingMode,
                    categorySellState = event.primaryCategory,
                    paymentSelectionState = event.sellState.paymentSelectionState.copy(
                        sellingMode = event.sellingMode,
                        pricingState = event.sellState.pricingState,
                        pingPurchaseLimit = event.primaryCategory.pingPurchaseLimit,
                        showPingIsNotAvailableBox = if (pingPurchaseLimit != null) {
                            pingPrice > pingPurchaseLimit
                        } else {
                            false
                        }
                    ),
                    pricingState = event.sellState.pricingState,
                    depthProductsState = event.sellState.depthProductsState.copy(
                        canAddSecondCategory = event.primaryCategory.canHaveSecondCategory,
                        secondaryCategory = event.secCategory
                    ),
                    sellMetaState = sellMetaState.copy(
                        isCategorySuggestionsStale = false,
                        isDraftStale = true,
                        isCategoryDetailStale = true
                    ),
                    isCategoryFromTree = true,
                    isListingFeeCategory = event.isListingFeeCategory,
                    showPingIsNotAvailableBox = if (pingPurchaseLimit != null) {
                        pingPrice > pingPurchaseLimit
                    } else {
                        false
                    }
                )
            }
            is OnDraftLoaded -> {
                // The draft replaces the whole state, including its category and payments. As for
                // a loaded listing, only the meta flags are rebuilt from the current state.
                event.sellState.copy(
                    isStateFromDraft = true,
                    pricingState = event.sellState.pricingState,
                    sellMetaState = sellMetaState.copy(
                        isCategorySuggestionsStale = false,
                        isDraftStale = true,
                        isCategoryDetailStale = true
                    ),
                    isCategoryFromTree = true,
                    pingOnByDefaultInfoDisplayed = event.sellState.pingOnByDefaultInfoDisplayed,
                    isListingFeeCategory = event.isListingFeeCategory
                )
            }
            is OnInitSellerPreferences -> {
                // Shipping keeps the rest of its selection state and takes the preferred choice.
                // The payment state is replaced outright, so earlier payment changes are lost.
                // Missing preferences fall back to fresh defaults, and REST flags no save.
                copy(
                    shippingSelectionState = shippingSelectionState.copy(
                        shippingChoice = event.sellerPreferences.shippingChoice ?: ShippingChoice()
                    ),
                    paymentSelectionState = event.sellerPreferences.paymentSelectionState ?: PaymentSelectionState(),
                    sellMetaState = SellMetaState.REST
                )
            }
            is MarketplaceSellPhotoEvent -> {
                // The photo grid is reduced first so the depth products get the new photo count.
                val reducedPhotoGridState = photoGridState.reduce(event)
                // The count is passed positionally as DepthProductsState's first constructor
                // property, so reordering that class changes which field receives it.
                copy(
                    photoGridState = reducedPhotoGridState,
                    depthProductsState = depthProductsState.copy(reducedPhotoGridState.photos.size),
                    sellMetaState = SellMetaState.SAVE
                )
            }
            is CategorySelected -> {
                // Keeps the current suggestions-stale flag but marks the draft and category
                // details stale. canAddSecondCategory follows the newly chosen category.
                copy(
                    categorySellState = event.categorySellState,
                    depthProductsState = depthProductsState.copy(
                        canAddSecondCategory = event.categorySellState.canHaveSecondCategory
                    ),
                    sellMetaState = sellMetaState.copy(
                        isDraftStale = true,
                        isCategorySuggestionsStale = sellMetaState.isCategorySuggestionsStale,
                        isCategoryDetailStale = true
                    ),
                    isCategoryFromTree = event.isFromTree,
                    isListingFeeCategory = event.isListingFeeCategory
                )
            }
            is BasicSellStateEvent -> {
                // Basic events go to BasicSellState.reduce. A title change does not set SAVE: it
                // marks suggestions stale only when the user typed it, and clears category-detail
                // staleness. Every other basic event sets SAVE.
                copy(
                    basicSellState = basicSellState.reduce(event),
                    sellMetaState = if (event is SellTitleChanged) {
                        sellMetaState.copy(
                            isCategorySuggestionsStale = event.isFromUserInput,
                            isCategoryDetailStale = false
                        )
                    } else {
                        SellMetaState.SAVE
                    }
                )
            }
            is PricingSellStateEvent -> {
                // Pricing is reduced first so that both the payment-method update and the ping
                // flag use the new price. With no category the limit is null, and both flags are
                // false.
                val reducedState = pricingState.reduce(event)
                val updatedMethods = PaymentUtil.updateSelectedPaymentMethodsIfPingLimitReached(
                    pingPurchaseLimit = this.categorySellState?.pingPurchaseLimit,
                    paymentMethods = this.paymentSelectionState.paymentMethods,
                    priceToUse = PaymentUtil.calculatePriceForPing(reducedState)
                )
                val pingPurchaseLimit = this.categorySellState?.pingPurchaseLimit
                val pingPrice = PaymentUtil.calculatePriceForPing(reducedState)
                // The reduced pricing is copied into the payment state too, keeping its
                // pricingState equal to this one.
                copy(
                    paymentSelectionState = paymentSelectionState.copy(
                        paymentMethods = updatedMethods,
                        pricingState = reducedState,
                        showPingIsNotAvailableBox = if (pingPurchaseLimit != null) {
                            pingPrice > pingPurchaseLimit
                        } else {
                            false
                        }
                    ),
                    pricingState = reducedState,
                    sellMetaState = SellMetaState.SAVE,
                    showPingIsNotAvailableBox = if (pingPurchaseLimit != null) {
                        pingPrice > pingPurchaseLimit
                    } else {
                        false
                    }
                )
            }
            is CategorySuggestionsLoaded -> {
                // The first suggestion ranked 1 is the fallback category; with no such suggestion
                // it is null.
                val similarCategory = event.categorySuggestions.find { suggestion ->
                    suggestion.rank == 1
                }?.categoryState

                when (sellingMode) {
                    // In LIST mode an already chosen category is kept, and the rank-1 suggestion
                    // only fills an empty one. canAddSecondCategory follows whichever category
                    // ends up used, or is false when both are null. Example: no category and a
                    // rank-1 suggestion that allows a second category gives true.
                    SellingMode.LIST -> {
                        val categorySuggestion = suggestionsState.copy(
                            categorySuggestions = event.categorySuggestions
                        )
                        copy(
                            categorySellState = categorySellState ?: similarCategory,
                            depthProductsState = depthProductsState.copy(
                                canAddSecondCategory = if (categorySellState != null) {
                                    categorySellState.canHaveSecondCategory
                                } else {
                                    similarCategory?.canHaveSecondCategory ?: false
                                }
                            ),
                            suggestionsState = categorySuggestion,
                            sellMetaState = sellMetaState.copy(
                                isCategorySuggestionsStale = false,
                                isDraftStale = true,
                                isCategoryDetailStale = true
                            ),
                            excludedCategorySuggestion = event.excludedCategorySuggestion
                        )
                    }
                    else -> {
                        // Other selling modes only store the suggestions, never change the
                        // category, and set REST.
                        copy(
                            suggestionsState = suggestionsState.copy(
                                categorySuggestions = event.categorySuggestions
                            ),
                            sellMetaState = SellMetaState.REST,
                            excludedCategorySuggestion = event.excludedCategorySuggestion
                        )
                    }
                }
            }
            is ExtraListingDetailsLoaded -> {
                // EDIT keeps the state's own method list and order. It refreshes the fee, the
                // mandatory flag and a non-empty name from the server entry with the same id.
                // Methods the server lacks stay as they are, and server-only methods are dropped.
                val paymentMethods = when (sellingMode) {
                    SellingMode.EDIT -> {
                        val paymentMethodMap = event.extraListingDetailState.paymentMethods.associateBy { state ->
                            state.paymentId
                        }
                        paymentSelectionState.paymentMethods.map { methodState ->
                            paymentMethodMap[methodState.paymentId]?.let { state ->
                                methodState.copy(
                                    paymentName = state.paymentName.takeIf { it.isNotEmpty() } ?: methodState.paymentName,
                                    feePercentage = state.feePercentage,
                                    isMandatory = state.isMandatory
                                )
                            } ?: methodState
                        }
                    }
                    else -> {
                        // Other modes take the server list as the set and order of methods. A
                        // method already in the state keeps its other fields, such as selection,
                        // and takes the server name, fee and mandatory flag; new methods are used
                        // as sent. With duplicate ids, associateBy keeps the last one.
                        val paymentMethodMap = paymentSelectionState.paymentMethods.associateBy { state ->
                            state.paymentId
                        }
                        event.extraListingDetailState.paymentMethods.map { methodState ->
                            val state = paymentMethodMap[methodState.paymentId]
                            state?.copy(
                                paymentName = methodState.paymentName,
                                feePercentage = methodState.feePercentage,
                                isMandatory = methodState.isMandatory
                            ) ?: methodState
                        }
                    }
                }
                // Only when nothing is selected, select exactly the methods whose id is in
                // DEFAULT_PAYMENT_METHODS. For example, ids [1, 2, 64], all unselected, end with
                // only 1 selected. Default ids missing from the list are not added.
                val updatedPaymentMethods = if (paymentMethods.none { it.isSelected }) {
                    paymentMethods.map { state ->
                        val isSelected = state.paymentId in DEFAULT_PAYMENT_METHODS
                        state.copy(isSelected = isSelected)
                    }
                } else {
                    paymentMethods
                }

                // keeps only payment ids 32 and 64, with 64 deselected
                val validFlowPaymentMethods = updatedPaymentMethods.mapNotNull { methodState ->
                    when (methodState.paymentId) {
                        32 -> methodState
                        64 -> methodState.copy(isSelected = false)
                        else -> null
                    }
                }

                // The limit comes from the event because the category held in this state has not
                // been updated yet; the price comes from the current pricing.
                val finalPaymentMethods = PaymentUtil.updateSelectedPaymentMethodsIfPingLimitReached(
                    pingPurchaseLimit = event.extraListingDetailState.pingPurchaseLimit,
                    paymentMethods = updatedPaymentMethods,
                    priceToUse = PaymentUtil.calculatePriceForPing(pricingState)
                )
                val pingPurchaseLimit = event.extraListingDetailState.pingPurchaseLimit
                val pingPrice = PaymentUtil.calculatePriceForPing(pricingState)
                // categorySellState?.copy leaves a null category null. The limit is then stored
                // only in the payment state, so later pricing or payment events, which read the
                // limit from the category, see none. The legalNotice set here is what
                // HokoValidator's declaration check reads.
                copy(
                    categorySellState = categorySellState?.copy(
                        isMarketplaceCategory = event.extraListingDetailState.areaOfBusiness == AreaOfBusiness.MARKETPLACE,
                        pingPurchaseLimit = event.extraListingDetailState.pingPurchaseLimit
                    ),
                    paymentSelectionState = paymentSelectionState.copy(
                        paymentMethods = finalPaymentMethods,
                        isSafePaymentsOnlyExperimentEnabled = event.isSafePaymentsOnlyExperimentEnabled,
                        paymentInfoBoxConfig = event.paymentInfoBoxConfig,
                        pricingState = pricingState,
                        pingPurchaseLimit = event.extraListingDetailState.pingPurchaseLimit,
                        showPingIsNotAvailableBox = if (pingPurchaseLimit != null) {
                            pingPrice > pingPurchaseLimit
                        } else {
                            false
                        }
                    ),
                    depthProductsState = depthProductsState.copy(
                        numPhotos = photoGridState.photos.size,
                        extraListingDetailState = event.extraListingDetailState,
                        successFeeRemoteConfig = event.successFeeInfoBoxConfig,
                        isCasualSeller = event.isCasualSeller
                    ),
                    legalNotice = event.extraListingDetailState.notice,
                    categoryAttributes = event.extraListingDetailState.sellingAttributes,
                    sellMetaState = SellMetaState.REST,
                    maximumPhotoCount = event.extraListingDetailState.maxPhotoCount,
                    paymentOptionsChangedCopy = event.paymentOptionsChangedCopy,
                    showPingIsNotAvailableBox = if (pingPurchaseLimit != null) {
                        pingPrice > pingPurchaseLimit
                    } else {
                        false
                    }
                )
            }
            is PaymentsUpdated -> {
                // The incoming payment state is taken whole, but its pricing, ping limit and ping
                // flag are overwritten from this state so they stay in step. The top-level
                // showPingIsNotAvailableBox is left untouched.
                val pingPurchaseLimit = this.categorySellState?.pingPurchaseLimit
                val pingPrice = PaymentUtil.calculatePriceForPing(this.pricingState)
                copy(
                    paymentSelectionState = event
                        .state.copy(
                            pricingState = pricingState,
                            pingPurchaseLimit = this.categorySellState?.pingPurchaseLimit,
                            showPingIsNotAvailableBox = if (pingPurchaseLimit != null) {
                                pingPrice > pingPurchaseLimit
                            } else {
                                false
                            }
                        ),
                    sellMetaState = SellMetaState.SAVE
                )
            }
            is ShippingOptionsUpdated -> {
                // Shipping is replaced wholesale with the event's state and flagged SAVE.
                copy(
                    shippingSelectionState = event.state,
                    sellMetaState = SellMetaState.SAVE
                )
            }
            is DepthProductEvent -> {
                // Depth events go to DepthProductsState.reduce, and each event's isDraftStale
                // picks SAVE or REST. For example, OnRemoveSecondCategory sets it true and so
                // saves.
                val state = depthProductsState.reduce(event)
                copy(
                    depthProductsState = state,
                    sellMetaState = if (event.isDraftStale) {
                        SellMetaState.SAVE
                    } else {
                        SellMetaState.REST
                    }
                )
            }
            is SetDefaultPayments -> {
                // Discards the current methods and builds one new PaymentMethodState per id in
                // DEFAULT_PAYMENT_METHODS, in that order. sellMetaState is unchanged, so no save
                // is flagged.
                val paymentMethods = DEFAULT_PAYMENT_METHODS.map { paymentId ->
                    PaymentMethodState.create(paymentId, true)
                }
                copy(
                    paymentSelectionState = paymentSelectionState.copy(
                        paymentMethods = paymentMethods
                    )
                )
            }
            is PaymentInstructionsEnabled -> {
                // Like the branches below, this changes one flag and leaves sellMetaState as it
                // is.
                copy(paymentSelectionState = paymentSelectionState.copy(isPaymentInstructionsEnabled = event.isEnabled))
            }
            is OnDismissPingOnByDefaultInfoBox -> {
                // Dismissal only ever sets the flag to true; OnInitPingOnByDefaultPreferences can
                // set either value.
                copy(pingOnByDefaultInfoDisplayed = true)
            }
            is OnInitPingOnByDefaultPreferences ->{
                copy(pingOnByDefaultInfoDisplayed = event.isDisplayedOnce)
            }
            is OnShowPaymentOptionsChangedWarningBox -> {
                copy(showPaymentOptionsChangedWarningBox = event.showWarningBox)
            }
        }
    }
}
