/*
 * Converts in both directions between a saved listing draft and the live marketplace sell state.
 * Restoring a draft fills every missing section with an empty default and always sets the selling
 * mode to LIST. Saving copies each section back, but it keeps only the shipping choice, the
 * package details and the courier costs. Neither selling mode is stored, since restoring fixes
 * both of them to LIST.
 */
@file:JvmName("ListingDraftKt")

package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import java.util.UUID

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.BasicSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.DepthProductsState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoGridState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PricingState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingChoice
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState

/**
 * A draft without an id gets a new random UUID on each call, so two conversions of the same
 * id-less draft give different ids. The category is passed through as it is and may stay null.
 */
internal fun ListingDraft.toMarketplaceSellState() = MarketplaceSellState(
    listingStateId = draftId ?: UUID.randomUUID().toString(),
    sellingMode = SellingMode.LIST,
    basicSellState = basicDetails ?: BasicSellState(),
    categorySellState = category,
    paymentSelectionState = payment ?: PaymentSelectionState(),
    shippingSelectionState = ShippingSelectionState(
        sellingMode = SellingMode.LIST,
        shippingChoice = shippingDraft?.shippingChoice ?: ShippingChoice(),
        packageDetails = shippingDraft?.packageDetails,
        courierCosts = shippingDraft?.courierCosts ?: emptyList(),
    ),
    photoGridState = photoGrid ?: PhotoGridState(),
    pricingState = pricingDetails ?: PricingState(),
    // The free-trial and auto-boost flags this draft once forced are no longer part of
    // PromotionState, so the saved depth products are restored as they are.
    depthProductsState = depthProductDetails ?: DepthProductsState(),
)

/**
 * Shipping is rebuilt from three fields only. The shipping selection's sellingMode is dropped, and
 * the listing state id becomes the draft id, which keeps that id stable across a save and restore.
 */
internal fun MarketplaceSellState.toListingDraft() = ListingDraft(
    draftId = listingStateId,
    basicDetails = basicSellState,
    category = categorySellState,
    payment = paymentSelectionState,
    shippingDraft = ShippingDraft(
        shippingChoice = shippingSelectionState.shippingChoice,
        packageDetails = shippingSelectionState.packageDetails,
        courierCosts = shippingSelectionState.courierCosts,
    ),
    photoGrid = photoGridState,
    pricingDetails = pricingState,
    depthProductDetails = depthProductsState,
)
