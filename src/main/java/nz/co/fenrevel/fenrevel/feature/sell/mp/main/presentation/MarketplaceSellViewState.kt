/*
 * Holds one immutable snapshot of the marketplace sell form. It groups nested view states for
 * photos, category, prices, shipping, payment and depth products with the header copy,
 * declaration, attribute and suggestion lists, and the flags that show or hide the warning and
 * info boxes.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentOptionsWarningBoxConfig

/**
 * Being a data class, changes are made through copy. The private listingId still takes part in
 * equals, hashCode, toString and copy, but it cannot be read from outside.
 */
data class MarketplaceSellViewState(
    val photoGridViewState: PhotoGridViewState,
    val categoryViewState: CategorySelectionViewState,
    val title: String?,
    val pricesViewState: PricesViewState,
    val shippingViewState: ShippingViewState,
    val paymentViewState: PaymentViewState,
    val description: String?,
    val headerSellingTypeText: String,
    val headerShippingPickUpText: String,
    val headerPaymentOptionsText: String,
    val allowMakeOfferText: String,
    private val listingId: String?,
    val formVisibility: FormVisibility,
    val declarationHeader: String,
    val declarationText: String?,
    val isDeclarationOn: Boolean,
    val isUsedItem: Boolean,
    val mainButtonText: String,
    val depthProductsViewState: DepthProductsViewState,
    val attributes: List<AttributeViewState>?,
    val fieldViewState: FieldViewState,
    val suggestedHeader: String,
    val suggestedViewStates: List<CategorySelectionViewState>,
    val pingOnByDefaultInfoBoxViewState: Boolean,
    val paymentOptionsChangedCopy: PaymentOptionsWarningBoxConfig?,
    val showPaymentOptionsChangedWarningBox: Boolean,
    val isCreateListing: Boolean,
    val showPingIsNotAvailableBox: Boolean,
) {
    /**
     * Left empty so extension functions can be declared on MarketplaceSellViewState.Companion and
     * called through the class name.
     */
    companion object
}
