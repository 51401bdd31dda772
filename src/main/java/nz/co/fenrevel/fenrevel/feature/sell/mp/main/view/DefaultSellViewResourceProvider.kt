/*
 * Supplies the sell screen's texts and price validation messages from Android resources. Every
 * property is a getter, so each read fetches the string again rather than caching it. Shipping
 * members are forwarded unchanged to the injected shipping provider through interface delegation,
 * and the payment error text comes from the error mapper instead of resources. The price checks
 * return null when a value passes and a message otherwise.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import android.content.res.Resources

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.HokoErrorType
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HokoErrorMapper
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper

@Instrumented
class DefaultSellViewResourceProvider(
    private val resources: Resources,
    private val shippingResourceProvider: ShippingResourceProvider,
    private val hokoErrorMapper: HokoErrorMapper
) : SellViewResourceProvider, ShippingResourceProvider by shippingResourceProvider {
    override val headerSellingType: String get() = resources.getString(R.string.sell_listing_sell_type_prompt)
    override val headerShippingPickUp: String get() = resources.getString(R.string.shipping_pickup)
    override val headerPaymentOptions: String get() = resources.getString(R.string.payment_options_title)
    override val paymentInstructionsTitle: String get() = resources.getString(R.string.payment_instructions_title)
    override val paymentInstructionsSubtitle: String get() = resources.getString(R.string.payment_instructions_subtitle)
    override val allowMakeOffer: String get() = resources.getString(R.string.offer_allow_offers_title)
    /**
     * Counts of zero or below give an empty string; e.g. 3 fills the title's placeholder with 3.
     */
    override fun getDeleteActionTitle(itemCount: Int): String {
        return if (itemCount > 0) {
            resources.getString(R.string.photo_delete_title, itemCount)
        } else ""
    }
    override val categoryErrorText: String get() = resources.getString(R.string.title_choose_a_category)
    override val differentCategoryText: String get() = resources.getString(R.string.title_choose_different_category)
    /**
     * The first matching branch wins: a start price of 0 gives the missing-price message, 0.3 the
     * too-low message, and 0.5 or more gives null.
     */
    override fun getStartPriceError(startPrice: Double, reservePrice: Double): String? = when {
        startPrice <= 0.0 -> resources.getString(R.string.error_marketplace_sell_no_start_price)
        startPrice < 0.5 -> resources.getString(R.string.error_marketplace_sell_start_price_too_low)
        else -> null
    }
    /**
     * A reserve of 0 counts as not set and is never an error. Otherwise a reserve below the start
     * price is reported first, e.g. start 10 and reserve 8, before the helper's check against the
     * maximum bid is consulted.
     */
    override fun getReservePriceError(startPrice: Double, reservePrice: Double, maxBidAmount: Double): String? = when {
        reservePrice == 0.0 -> null
        reservePrice < startPrice -> resources.getString(R.string.error_marketplace_sell_reserve_lower_than_start_price)
        SellProcessHelper.isReservePriceBtwStartAndMaxBid(startPrice, reservePrice, maxBidAmount) ->
            resources.getString(R.string.error_marketplace_sell_reserve_lower_than_max_bid)
        else -> null
    }

    /**
     * A buy-now price of 0 counts as not set; e.g. start 10 with buy now 5 gives the error, while
     * buy now equal to the start price passes.
     */
    override fun getBuyNowPriceError(startPrice: Double, buyNowPrice: Double): String? = when {
        buyNowPrice == 0.0 -> null
        buyNowPrice < startPrice -> resources.getString(R.string.error_marketplace_sell_buy_now_lower_than_start_price)
        else -> null
    }

    override val startButtonText: String
        get() = resources.getString(R.string.button_continue)

    override val errorPayment: String get() = hokoErrorMapper.getMessage(HokoErrorType.SPECIFY_PAYMENT)
    override val declarationHeader: String get() = resources.getString(R.string.marketplace_sell_declaration_dialog_title)
    override fun getAddSubTitle(fee: String): String = resources.getString(R.string.add_subtitle, fee)
    override fun getSecondCategoryFeeDisclaimer(fee: String): String {
        return resources.getString(R.string.fee_applies, fee)
    }
    override val addSecondCategoryTitle: String get() = resources.getString(R.string.sell_add_second_category)
    override fun getSelectAttributeRowText(name: String): String = resources.getString(R.string.select_the_attribute, name)
    override val suggesstionHeader: String get() = resources.getString(R.string.sell_suggested_categories)
}
