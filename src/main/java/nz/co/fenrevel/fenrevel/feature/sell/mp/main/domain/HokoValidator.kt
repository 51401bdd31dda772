/*
 * Checks a MarketplaceSellState section by section and reports problems as HokoErrorType values.
 * getAllErrors runs the title, price, shipping, payment and declaration checks in that order and
 * drops NONE results, so an empty list means nothing is blocking. Each check returns on its first
 * failed condition, so the order of conditions decides which single error a section reports.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PricingState
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper

@Suppress("TooManyFunctions")
object HokoValidator {
    @Suppress("ComplexMethod")
    fun MarketplaceSellState.getAllErrors(): List<HokoErrorType> = with(HokoValidator) {
        val errors: MutableList<HokoErrorType> = mutableListOf()

        errors.add(getTitleError(basicSellState.listingTitle))
        errors.add(pricingState.getPriceError())
        errors.add(shippingSelectionState.getShippingError())
        errors.add(paymentSelectionState.getPaymentError())
        // The label is needed because inside with(HokoValidator) the bare this is the validator
        // object, not the sell state.
        errors.add(this@getAllErrors.hasDeclarationError())

        return errors.filterNot { error -> error == HokoErrorType.NONE }
    }

    /**
     * Any non-null legalNotice, even an empty one, requires the declaration to be enabled. A null
     * notice always passes.
     */
    fun MarketplaceSellState.hasDeclarationError(): HokoErrorType {
        if (legalNotice != null && !basicSellState.isDeclarationEnabled) {
            return HokoErrorType.DECLARATION_NOT_ENABLED
        }
        return HokoErrorType.NONE
    }

    fun ShippingSelectionState.hasShippingError(): Boolean = this.getShippingError() != HokoErrorType.NONE

    fun PaymentSelectionState.hasPaymentError(): Boolean = this.getPaymentError() != HokoErrorType.NONE

    /**
     * A title of only spaces is neither null nor empty, so it passes.
     */
    private fun getTitleError(title: String?): HokoErrorType = when {
        title.isNullOrEmpty() -> HokoErrorType.SPECIFY_TITLE
        else -> HokoErrorType.NONE
    }

    /**
     * Auction checks return early, so buy-now rules run only when the auction prices pass, and at
     * most one error comes back. 0.5 is the lowest accepted price throughout.
     */
    private fun PricingState.getPriceError(): HokoErrorType {
        when {
            !isRunAction && !isBuyNowEnabled -> return HokoErrorType.SPECIFY_SELL_TYPE
            isRunAction -> {
                when {
                    // Example: a start of 0.3 gives START_PRICE_GREATER_THAN_MIN. A start of 2.0
                    // with a reserve of 1.0 gives RESERVE_GREATER_THAN_START_PRICE, while a
                    // reserve under 0.5 is never compared.
                    startPrice.price <= 0.0 -> return HokoErrorType.SPECIFY_START_PRICE
                    startPrice.price < 0.5 -> {
                        return HokoErrorType.START_PRICE_GREATER_THAN_MIN
                    }
                    reservedPrice.price >= 0.5 && reservedPrice.price < startPrice.price -> {
                        return HokoErrorType.RESERVE_GREATER_THAN_START_PRICE
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }

        if (isBuyNowEnabled) {
            // A buy-now under 0.5 counts as missing. With an auction starting at 5.0, a buy-now of
            // 3.0 gives BUY_NOW_GREATER_THAN_START_PRICE; without an auction, any buy-now from 0.5
            // passes.
            when {
                buyNowPrice.price < 0.5 -> {
                    return HokoErrorType.SPECIFY_BUY_NOW_PRICE
                }
                startPrice.price >= 0.5 &&
                    isRunAction && buyNowPrice.price < startPrice.price -> {
                    return HokoErrorType.BUY_NOW_GREATER_THAN_START_PRICE
                }
                else -> Unit
            }
        }

        return HokoErrorType.NONE
    }

    /**
     * Disabled shipping never fails, and option types other than the two handled below also pass.
     */
    private fun ShippingSelectionState.getShippingError(): HokoErrorType {
        val shippingState = this.shippingChoice.shippingState
        if (!shippingState.isEnabled) return HokoErrorType.NONE

        when (shippingState.selectedOptionType) {
            ShippingOptionType.CUSTOM_COSTS -> {
                val options = shippingState.shippingCostsState.options

                // Costs are checked before descriptions, so a row with both a bad cost and no
                // description reports CUSTOM_SHIPPING. A cost parsed as 0 passes.
                return when {
                    options.isNullOrEmpty() -> HokoErrorType.CUSTOM_SHIPPING

                    // A cost that cannot be parsed counts as negative
                    options.any { (with(SellProcessHelper) { it.cost.currencyToDoubleOrNull() } ?: -1.0) < 0 } -> {
                        HokoErrorType.CUSTOM_SHIPPING
                    }

                    options.any { it.description.isNullOrEmpty() } -> {
                        HokoErrorType.SPECIFY_CUSTOM_SHIPPING_DESCRIPTION
                    }
                    else -> HokoErrorType.NONE
                }
            }

            ShippingOptionType.TRADE_ME_COURIER -> {
                return if (courierCosts.isNullOrEmpty()) {
                    HokoErrorType.BAC
                } else {
                    HokoErrorType.NONE
                }
            }

            else -> Unit
        }

        return HokoErrorType.NONE
    }

    /**
     * An empty method list has nothing selected, so it returns SPECIFY_PAYMENT.
     */
    private fun PaymentSelectionState.getPaymentError(): HokoErrorType = when {
        this.paymentMethods.any { it.isSelected } -> HokoErrorType.NONE
        else -> HokoErrorType.SPECIFY_PAYMENT
    }
}
