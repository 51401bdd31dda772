/*
 * Holds the confirm-purchase screen's state as an immutable, parcelable value and computes its
 * prices from it. reduce turns each ConfirmPurchaseEvent into a new copy, with status working as a
 * state machine: UNINITIALIZED to LOADING on LoadStart, LOADED once data arrives, then PAYING, and
 * from there PENDING_WEBFLOW, PAID or back to LOADED. Many events check the current status first
 * and throw IllegalStateException when it does not match. On load, private helpers pick the
 * default shipping, payment method, quantity and delivery address, and later loads keep choices
 * the user has already made. The price methods need confirmPurchaseData to be loaded. They combine
 * the listing or sale price, shipping, tax offsets, buyer fees and a negative ping balance into
 * the totals.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.Addresses
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseData
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.AfterpayWebflowCancel
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.AfterpayWebflowSuccess
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.DeliveryAddressSelect
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.HasPhoneNumber
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.LoadStart
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.Loaded
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.PaymentError
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.PaymentInProgress
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.PaymentSelect
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.PaymentStart
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.PaymentSuccess
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.PingFundSourceChange
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.PingFundSourceChangePending
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.Pump
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.QuantityChange
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.ReloadStart
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.ShippingSelect
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent.UpdateSearchQueryId
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxCountryProvider
import nz.co.fenrevel.fenrevel.feature.buy.taxes.computeTaxOffsetPrice
import nz.co.fenrevel.fenrevel.feature.buy.taxes.computeTaxOffsetShipping
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.fenrevel.util.calculateBuyerFee
import nz.co.fenrevel.fenrevel.util.getBuyerFee
import nz.co.fenrevel.fenrevel.util.plusMoney
import nz.co.fenrevel.wrapper.model.BankAccountStatus
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.FundSources
import nz.co.fenrevel.wrapper.model.ListingShippingOption
import nz.co.fenrevel.wrapper.model.Sale

/**
 * Parcelable so the state can be saved and restored. taxCountries is private and only feeds the
 * TaxCountryProvider in taxOffsetPriceBasic, and isInitialShippingSelection stays true until a
 * ShippingSelect event arrives.
 */
@Parcelize
data class ConfirmPurchaseState(
    val confirmPurchaseData: ConfirmPurchaseData? = null,
    val purchaseContext: PurchaseContext? = null,
    val selection: Selection = Selection.NONE,
    val status: Status,
    val paymentInProgress: Boolean = false,
    val hasFreeShippingBenefit: Boolean,
    private val taxCountries: List<String>,
    val searchQueryId: String? = null,
    val shippingOptions: List<ListingShippingOption>? = null,
    val suggestedShippingOptions: List<ListingShippingOption>? = null,
    val isInitialShippingSelection: Boolean = true,
) : ParcelableState<ConfirmPurchaseEvent, ConfirmPurchaseState> {

    /**
     * Returns the per-unit tax offset for the item price, or for the selected shipping option when
     * isShipping is true, based on the delivery address country. It yields 0.0 when no address or
     * country is set, when the provider gives no tax type for the country, or when the compute
     * function returns null. Only the first value of the returned pair is used. Throws if data is
     * not loaded and, in the shipping branch, if no shipping option is selected.
     */
    fun taxOffsetPriceBasic(isShipping: Boolean = false): Double {
        val data = checkNotNull(confirmPurchaseData)
        val country = selection.deliveryAddress?.country
        // The provider is rebuilt from the stored country list on every call.
        val taxCountryProvider = TaxCountryProvider(taxCountries.toTypedArray())

        return country?.let { taxCountryProvider.getType(it) }?.let { taxCountry ->
            val taxOffset = if (isShipping) {
                // totalPriceExcludingTopUp only asks for the shipping offset when a shipping
                // option is selected, so this throw is not reached from there.
                computeTaxOffsetShipping(
                    selection.shippingOption ?: throw IllegalStateException("Previous code relied on shippingOption being non-null here"),
                    taxCountry,
                )
            } else {
                computeTaxOffsetPrice(
                    taxCountry,
                    data.listing.taxesIncluded,
                    data.listing.offerStatus,
                )
            }

            taxOffset?.first ?: 0.0
        } ?: 0.0
    }

    /**
     * Once a sale exists its price is used instead of the listing's buy-now price.
     */
    fun subPrice() = with(confirmPurchaseData ?: throw IllegalStateException("Expected data loaded for price calculation")) {
        sale?.price ?: listing.buyNowPrice
    }

    /**
     * Amount the buyer has to pay, including any ping top-up. The buyer fee comes from the sale
     * when there is one. Otherwise it comes from the listing's fee info: calculated over the whole
     * item price when more than one unit is bought, and for a single unit the listing's own fee
     * unless that fee is missing or not positive.
     */
    fun totalPrice(): Double = with(confirmPurchaseData ?: throw IllegalStateException("Expected method to be called after data loaded")) {
        val buyerFee = if (sale != null) {
            sale.buyerFeeSale?.buyerFeePrice ?: sale.buyerFeePrice ?: 0.0
        } else {
            listing.buyerFeeInfo?.let {
                // For example, buyNowPrice 20 and quantity 3 pass 60 to calculateBuyerFee.
                if (selection.quantity > 1) {
                    val itemPrice = listing.buyNowPrice * selection.quantity
                    it.calculateBuyerFee(itemPrice)
                } else {
                    val buyerFee = listing.getBuyerFee()
                    if (buyerFee == null || buyerFee <= 0) {
                        val itemPrice = listing.buyNowPrice * selection.quantity
                        it.calculateBuyerFee(itemPrice)
                    } else {
                        buyerFee
                    }
                }
            } ?: 0.0
        }

        // Ping parameters exist only when fund sources are loaded; without them no balance
        // adjustment is made.
        val pingFundSources = confirmPurchaseData?.fundSources?.let {
            PingParams(
                selection.paymentMethod,
                it.availableBalance,
            )
        }

        totalPrice(
            this@ConfirmPurchaseState,
            pingFundSources,
            PriceParams(
                sale?.totalSalePrice,
                listing.buyNowPrice,
                selection.quantity,
                selection.shippingOption,
                listing.isFlatShippingCharge,
                buyerFee,
            ),
        )
    }

    /**
     * Adds a negative ping balance on top of the order total unless payment is by other means; a
     * zero or positive balance changes nothing. For example, an order of 50 with balance -10 gives
     * 60, and with balance 15 it stays 50.
     */
    private fun totalPrice(
        state: ConfirmPurchaseState,
        pingParams: PingParams?,
        priceParams: PriceParams,
    ): Double {
        val orderTotalPrice = totalPriceExcludingTopUp(state, priceParams)

        val fundSourceBalance = pingParams?.pingBalance ?: 0.0

        return if (pingParams?.paymentMethod?.isPayByOtherMeans == true) {
            orderTotalPrice
        } else {
            // A negative ping balance is added to the amount to pay
            if (fundSourceBalance < 0) {
                orderTotalPrice - fundSourceBalance
            } else {
                orderTotalPrice
            }
        }
    }

    /**
     * Uses the same buyer fee rules as totalPrice but returns the order total without adding any
     * negative ping balance.
     */
    fun totalPriceExcludingTopUp() = with(confirmPurchaseData ?: throw IllegalStateException("Expected loaded before calculating price")) {
        val buyerFee = if (sale != null) {
            sale.buyerFeeSale?.buyerFeePrice ?: sale.buyerFeePrice ?: 0.0
        } else {
            listing.buyerFeeInfo?.let {
                if (selection.quantity > 1) {
                    val itemPrice = listing.buyNowPrice * selection.quantity
                    it.calculateBuyerFee(itemPrice)
                } else {
                    val buyerFee = listing.getBuyerFee()
                    if (buyerFee == null || buyerFee <= 0) {
                        val itemPrice = listing.buyNowPrice * selection.quantity
                        it.calculateBuyerFee(itemPrice)
                    } else {
                        buyerFee
                    }
                }
            } ?: 0.0
        }
        totalPriceExcludingTopUp(
            this@ConfirmPurchaseState,
            PriceParams(
                sale?.totalSalePrice,
                listing.buyNowPrice,
                selection.quantity,
                selection.shippingOption,
                listing.isFlatShippingCharge,
                buyerFee,
            ),
        )
    }

    /**
     * When the sale has a total sale price, that value is returned plus the client-side buyer fee
     * if there is one, and shipping and taxes are not added again. Otherwise the total adds the
     * item price, shipping with its tax offset, the buyer fee only when paying by ping, and the
     * item tax offset per unit.
     */
    private fun totalPriceExcludingTopUp(state: ConfirmPurchaseState, priceParams: PriceParams): Double {
        if (priceParams.totalSalePrice != null) {
            return priceParams.totalSalePrice + (calculateClientSideBuyerFee(state, priceParams) ?: 0.0)
        }

        // A listing with neither a sale total nor a buy-now price cannot be priced and throws.
        val itemPrice = if (priceParams.buyNowPrice == null) throw IllegalStateException("expected either one of sale price or buy now price") else priceParams.buyNowPrice * priceParams.quantity

        // The shipping price plus its tax offset, added with plusMoney; 0.0 when no shipping
        // option is selected.
        val shippingPrice = priceParams.shippingOption?.let {
            it.price plusMoney state.taxOffsetPriceBasic(isShipping = true)
        } ?: 0.0

        // Flat shipping is charged once per order; otherwise it is charged per unit, so shipping
        // of 5 with quantity 3 gives 15.
        val shippingTotal = if (priceParams.isFlatShippingCharge) {
            shippingPrice
        } else {
            shippingPrice * priceParams.quantity
        }

        // The buyer fee is only included when the selected payment method is ping.
        val pingBuyerFee = if (this.selection.paymentMethod?.isPing == true && priceParams.buyerFee != null) {
            priceParams.buyerFee
        } else {
            0.0
        }

        // Example: buyNowPrice 20, quantity 3, non-flat shipping 5, no tax offsets and no ping fee
        // give 60 + 15 = 75.
        val totalPrice = itemPrice + shippingTotal + pingBuyerFee + state.taxOffsetPriceBasic() * priceParams.quantity

        return totalPrice
    }

    /**
     * Returns the buyer fee to add on top of a sale total. Returns null when there is no sale, the
     * payment method is not ping, no fee is known, or the sale's buyer fee status is 1.
     */
    private fun calculateClientSideBuyerFee(state: ConfirmPurchaseState, priceParams: PriceParams): Double? {
        val sale = state.confirmPurchaseData?.sale ?: return null

        if (selection.paymentMethod?.isPing != true || priceParams.buyerFee == null || sale.buyerFeeSale?.buyerFeeSaleStatus == 1) {
            return null
        }

        return priceParams.buyerFee
    }

    /**
     * Each branch returns a new state. Branches that call check or checkStatus throw
     * IllegalStateException when the event arrives in the wrong status. PaymentInProgress, Pump,
     * ShippingSelect, DeliveryAddressSelect, PingFundSourceChangePending, PingFundSourceChange and
     * UpdateSearchQueryId apply in any status.
     */
    override fun reduce(event: ConfirmPurchaseEvent): ConfirmPurchaseState = when (event) {
        is LoadStart -> {
            // A repeated LoadStart while loading or loaded is ignored; from any status other than
            // UNINITIALIZED it throws.
            if (status != Status.LOADING && status != Status.LOADED) {
                checkStatus(Status.UNINITIALIZED)
                copy(
                    status = Status.LOADING,
                )
            } else {
                this@ConfirmPurchaseState // Already loading or loaded
            }
        }
        is Loaded -> {
            // Accepts data from both a first load and a reload.
            check(status == Status.LOADING || status == Status.RELOADING)

            val data = event.confirmPurchaseData
            val sale = data.sale
            val shippingOptions = data.listing.shippingOptions

            with(data) {
                val shippingOption = defaultShipping(shippingOptions, sale)
                val fundSourceMetadata = confirmPurchaseData?.fundSourceMetadata.orEmpty()

                // Inside with(data) this copy is the data's own copy. quantityAvailable becomes
                // the larger of the listing's remaining quantity and the value already in the
                // data, so remaining 2 with a stored 5 keeps 5. The copy inside run then builds
                // the new state around this adjusted data.
                copy(
                    quantityAvailable = data.listing.quantityRemaining.coerceAtLeast(quantityAvailable),
                    fundSourceMetadata = fundSourceMetadata,
                ).run {
                    // Suggestions appear only when there are more than two shipping options and
                    // the event asks for them. They are the default option plus the first option
                    // of type 2, with nulls dropped.
                    val suggestedOptions = if (shippingOptions.size > 2 && event.showSuggestedShipping) {
                        listOfNotNull(
                            shippingOption,
                            shippingOptions.firstOrNull { it.type == 2 },
                        )
                    } else {
                        null
                    }
                    // Shipping is only overwritten while the user has made no shipping choice.
                    // Payment method and delivery address keep any existing selection and fall
                    // back to defaults. Quantity prefers the sale's sold quantity, then the
                    // event's selected quantity, then 1.
                    copy(
                        confirmPurchaseData = this,
                        selection = this@ConfirmPurchaseState.selection.copy(
                            shippingOption = if (this@ConfirmPurchaseState.isInitialShippingSelection) shippingOption else this@ConfirmPurchaseState.selection.shippingOption,
                            paymentMethod = this@ConfirmPurchaseState.selection.paymentMethod ?: defaultPaymentMethod(data),
                            quantity = defaultQuantity(sale) ?: event.selectedQuantity ?: 1,
                            deliveryAddress = this@ConfirmPurchaseState.selection.deliveryAddress ?: defaultDeliveryAddress(sale, addresses, defaultDeliveryAddressId),
                        ),
                        status = Status.LOADED,
                        shippingOptions = shippingOptions,
                        suggestedShippingOptions = suggestedOptions,
                    )
                }
            }
        }
        is PaymentInProgress -> {
            // Only flips the flag; status is not changed here.
            copy(paymentInProgress = event.isInProgress)
        }
        is PaymentStart -> {
            checkStatus(Status.LOADED)

            copy(status = Status.PAYING)
        }
        is HasPhoneNumber -> {
            checkStatus(Status.LOADED)

            copy(
                selection = selection.copy(
                    hasPhoneNumber = event.hasPhoneNumber,
                ),
            )
        }
        is AfterpayWebflowSuccess -> {
            checkStatus(Status.PENDING_WEBFLOW)
            copy(status = Status.COMPLETED_WEBFLOW_PENDING_FINAL_PAYMENT)
        }
        is AfterpayWebflowCancel -> {
            // Cancelling the webflow returns to LOADED, which PaymentStart requires, so payment
            // can start again.
            checkStatus(Status.PENDING_WEBFLOW)
            copy(status = Status.LOADED)
        }

        is PaymentSuccess -> {
            // Success is accepted after a direct payment or after the webflow step of a payment;
            // the resulting status depends on the purchase context's state.
            check(status == Status.PAYING || status == Status.COMPLETED_WEBFLOW_PENDING_FINAL_PAYMENT) {
                "Expected PAYING or COMPLETED_WEBFLOW_PENDING_FINAL_PAYMENT but got $status"
            }
            stateFromPaymentSuccess(event)
        }
        is PaymentError -> {
            check(status == Status.PAYING || status == Status.COMPLETED_WEBFLOW_PENDING_FINAL_PAYMENT) {
                "Expected PAYING or COMPLETED_WEBFLOW_PENDING_FINAL_PAYMENT but got $status"
            }
            // An error returns to LOADED with the selection kept, so PaymentStart is allowed
            // again.
            copy(
                status = Status.LOADED,
            )
        }
        is Pump -> {
            // Produces a new instance equal to the current one, with no field changed.
            copy()
        }
        is ReloadStart -> {
            checkStatus(Status.LOADED)
            // A Loaded event is needed to return to LOADED.
            copy(status = Status.RELOADING)
        }
        is PaymentSelect -> {
            checkStatus(Status.LOADED)
            val data = confirmPurchaseData ?: throw IllegalStateException("Expected loaded before payment selection")
            copy(
                selection = selection.copy(
                    // 0: none, 1: ping, 2: deferred, 3: pay by other means
                    paymentMethod = when (event.paymentOption) {
                        0 -> null
                        // Choosing ping reuses the method cached by an earlier
                        // PingFundSourceChange, if there is one.
                        1 -> cachedOrDefault(data.fundSources, selection.cachedPingPaymentMethod)
                        2 -> PaymentMethod.deferred()
                        3 -> PaymentMethod.fromPayByOtherMeans()
                        else -> throw IllegalArgumentException("Expected PaymentOption to be member of @IntDef")
                    },
                ),
            )
        }
        is ShippingSelect -> {
            // Marks that the user chose shipping, so later Loaded events keep this option. The
            // suggested list is replaced with just the chosen option, or cleared.
            copy(
                selection = selection.copy(
                    shippingOption = event.shippingOption,
                ),
                suggestedShippingOptions = if (event.showSuggestedShipping) listOf(event.shippingOption) else null,
                isInitialShippingSelection = false,
            )
        }
        is QuantityChange -> {
            checkStatus(Status.LOADED)
            val data = confirmPurchaseData ?: throw IllegalStateException("Expected loaded before quantity change")
            copy(
                selection = selection.copy(
                    quantity = (selection.quantity + event.delta).coerceAtMost(data.quantityAvailable).coerceAtLeast(1),
                ),
            )
        }
        is DeliveryAddressSelect -> {
            // The address is not checked against the loaded address lists.
            copy(
                selection = selection.copy(
                    deliveryAddress = event.address,
                ),
            )
        }
        is PingFundSourceChangePending -> {
            // PingFundSourceChange later sets LOADED again.
            copy(status = Status.LOADING_PING_FUND_SOURCES)
        }
        is PingFundSourceChange -> {
            // Without loaded data the event returns an unchanged copy and status stays as it is.
            val oldData = confirmPurchaseData ?: return copy()

            val newDataAddresses = Addresses(event.paymentStatusResponse.deliveryAddresses, event.paymentStatusResponse.savedAddress)
            // apply changes the FundSources object held by oldData in place rather than a copy.
            // When oldData has no fund sources this stays null, and the event's balance and
            // sources are not stored.
            val newDataFundSources = oldData.fundSources?.apply {
                availableBalance = event.paymentStatusResponse.balance
                fundSources = event.paymentStatusResponse.fundSources
            }
            val newAllPaymentMethods = event.allPaymentMethods

            val newData = oldData.copy(
                addresses = newDataAddresses,
                fundSources = newDataFundSources,
                paymentMethods = newAllPaymentMethods,
                fundSourceMetadata = event.paymentStatusResponse.creditCards,
            )

            // The new method becomes both the current and the cached ping method, so a later
            // PaymentSelect of ping restores it. The address is kept only if it was in the old
            // address list.
            copy(
                confirmPurchaseData = newData,
                selection = selection.copy(
                    paymentMethod = event.paymentMethod,
                    cachedPingPaymentMethod = event.paymentMethod,
                    deliveryAddress = currentOrDefaultAddress(
                        oldData.sale,
                        newDataAddresses,
                        oldData.defaultDeliveryAddressId,
                    ),
                ),
                status = Status.LOADED,
            )
        }
        is UpdateSearchQueryId -> {
            copy(searchQueryId = event.searchQueryId)
        }
    }

    /**
     * With no address lists, the sale's delivery address is used, and a missing sale throws
     * IllegalArgumentException. With a default id, the matching address wins, then the saved
     * address, then the first delivery address. Without an id, the saved address comes first, then
     * the first delivery address, and the result is null if there is neither.
     */
    private fun defaultDeliveryAddress(sale: Sale?, addresses: Addresses?, defaultDeliveryAddressId: String?): DeliveryAddress? = when (addresses) {
        null -> (sale ?: throw IllegalArgumentException("Listing should have either Addresses or a Sale")).deliveryAddress
        else -> when {
            defaultDeliveryAddressId != null -> {
                addresses.deliveryAddresses?.find { it.id == defaultDeliveryAddressId }
                    ?: addresses.savedAddress ?: addresses.deliveryAddresses?.firstOrNull()
            }
            addresses.savedAddress != null -> {
                addresses.savedAddress
            }
            else -> {
                addresses.deliveryAddresses?.firstOrNull()
            }
        }
    }
    /**
     * Picks the first fund source whose verification status is neither ENABLED nor
     * VERIFICATION_REQUIRED; null when the data, the fund sources or a match are missing.
     */
    private fun defaultFundSource(confirmPurchaseData: ConfirmPurchaseData?): FundSource? = confirmPurchaseData?.fundSources?.fundSources?.firstOrNull {
        it.verificationStatus != BankAccountStatus.ENABLED &&
            it.verificationStatus != BankAccountStatus.VERIFICATION_REQUIRED
    }

    /**
     * Throws on a null or empty list and returns the only option when there is one. With more
     * options it returns the one flagged as suggested, or null when none is.
     */
    private fun unsoldDefaultShipping(shippingOptions: List<ListingShippingOption>?): ListingShippingOption? {
        return when {
            shippingOptions.isNullOrEmpty() -> throw IllegalStateException("Expected at least one shipping option in API response")
            shippingOptions.size == 1 -> shippingOptions.first()
            else -> shippingOptions.find { it.extendedData?.isSuggested == true }
        }
    }

    /**
     * Throws IllegalStateException naming both statuses when the current status differs.
     */
    private fun checkStatus(expected: Status) {
        check(status == expected) {
            "Expected: ${expected.name} but got ${status.name}"
        }
    }

    /**
     * A sold listing gets an option built from the sale's shipping type, method and price rather
     * than one from the list; an unsold listing uses unsoldDefaultShipping.
     */
    private fun defaultShipping(shippingOptions: List<ListingShippingOption>?, sale: Sale?): ListingShippingOption? {
        return if (sale != null) {
            ListingShippingOption().apply {
                type = sale.shippingType
                method = sale.selectedShipping
                price = sale.shippingPrice
            }
        } else {
            unsoldDefaultShipping(shippingOptions)
        }
    }

    /**
     * Keeps the current address when its id appears in the address list of the data held before
     * the change. Otherwise it falls back to the default computed from the new addresses. Returns
     * null when no data is loaded.
     */
    private fun currentOrDefaultAddress(sale: Sale?, newAddresses: Addresses?, defaultDeliveryAddressId: String?): DeliveryAddress? {
        val oldData = confirmPurchaseData ?: return null

        val newDefaultAddress = defaultDeliveryAddress(sale, newAddresses, defaultDeliveryAddressId)
        val oldAddressId = selection.deliveryAddress
        return if (
            oldAddressId != null &&
            oldData.addresses?.deliveryAddresses?.find { it.id == oldAddressId.id } != null
        ) {
            oldAddressId
        } else {
            newDefaultAddress
        }
    }

    /**
     * Only listings with ping get a default method; others start with none.
     */
    private fun defaultPaymentMethod(confirmPurchaseData: ConfirmPurchaseData): PaymentMethod? = with(confirmPurchaseData.listing) {
        when {
            hasPing() -> {
                cachedOrDefault(confirmPurchaseData.fundSources, selection.cachedPingPaymentMethod, confirmPurchaseData)
            }
            else -> null
        }
    }

    /**
     * Loaded prefers this over the event's quantity, so a sale's sold quantity wins.
     */
    private fun defaultQuantity(sale: Sale?): Int? = sale?.let {
        sale.quantitySold
    }

    /**
     * A cached method is returned unchanged. Otherwise one is built from the default fund source,
     * with the flag true whenever the balance is not exactly 0.0, including when fund sources are
     * null.
     */
    private fun cachedOrDefault(fundSources: FundSources?, cachedPaymentMethod: PaymentMethod?, confirmPurchaseData: ConfirmPurchaseData? = this.confirmPurchaseData) = when (cachedPaymentMethod) {
        null -> PaymentMethod.fromExistingFundSource(
            fundSources?.availableBalance != 0.0,
            defaultFundSource(confirmPurchaseData),
        )
        else -> cachedPaymentMethod
    }

    /**
     * Maps the purchase context's state to the next status and stores the context. Non-deferred
     * and completed deferred purchases become PAID, pending webflow states become PENDING_WEBFLOW,
     * and any other state throws IllegalStateException.
     */
    private fun stateFromPaymentSuccess(action: PaymentSuccess) = with(action.purchaseContext) {
        when (state) {
            PurchaseState.NON_DEFERRED -> {
                copy(
                    purchaseContext = action.purchaseContext,
                    status = Status.PAID,
                )
            }
            PurchaseState.LIVE_LISTING_PENDING_AFTERPAY_WEBFLOW,
            PurchaseState.WON_LISTING_PENDING_AFTERPAY_WEBFLOW,
            -> {
                copy(
                    purchaseContext = action.purchaseContext,
                    status = Status.PENDING_WEBFLOW,
                )
            }
            PurchaseState.WON_LISTING_DEFERRED_WORKFLOW_COMPLETE,
            PurchaseState.LIVE_LISTING_DEFERRED_WORKFLOW_COMPLETE,
            -> {
                copy(
                    purchaseContext = action.purchaseContext,
                    status = Status.PAID,
                )
            }
            else -> throw IllegalStateException()
        }
    }
}
