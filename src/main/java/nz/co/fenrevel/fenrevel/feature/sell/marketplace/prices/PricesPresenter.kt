/*
 * Drives the marketplace sell-flow prices step: it reads and writes start, buy-now and reserve
 * prices, the make-offer flag and the give-away flag on one ListingTemplate, and renders them
 * through a PricesView. The view forwards edits and toggles here; each toggle writes to the
 * template and then re-renders the whole screen through updateView. Suggested start prices load
 * off the main thread and come back to the view as chips. validate checks the fields in a fixed
 * order and moves to the next page only when every check passes.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.CurrencyFormatter.DisplayCents
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.isGiveAwayCategory
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.StartPriceSuggestionsRepository
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices.giveaway.GiveAwayToggleViewState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices.makeoffer.MakeOfferToggleViewState
import nz.co.fenrevel.fenrevel.feature.sell.successfees.hasSuccessFee
import nz.co.fenrevel.fenrevel.util.LogUtil
import nz.co.fenrevel.wrapper.util.NumberExtensions

class PricesPresenter(
    private val listingTemplateManager: ListingTemplateManager,
    private val startPriceSuggestionsRepository: StartPriceSuggestionsRepository,
    private val appConfig: AppConfig,
    private val isInTrade: Boolean
) : MVPPresenter<PricesPresenter.PricesView>() {

    /**
     * Must be set before updateSuccessMessage or setReservePriceHint needs a string; unbindView
     * clears it again.
     */
    private var resourceResolver: ResourceResolver? = null
    /**
     * Fetched from the manager on first access and then kept for the presenter's lifetime.
     */
    private val listingTemplate: ListingTemplate by lazy {
        listingTemplateManager.getListingTemplate()
    }

    /**
     * These getters read through to the template on every access, so the text-changed handlers'
     * writes are what validate sees.
     */
    private val startPrice: Double
        get() = listingTemplate.startPrice
    private val buyNowPrice: Double
        get() = listingTemplate.buyNowPrice
    private val reservePrice: Double
        get() = listingTemplate.reservePrice
    private val maxBidAmount: Double
        get() = listingTemplate.maxBidAmount
    private val originalReservePrice: Double
        get() = listingTemplate.originalReservePrice

    /**
     * Holds the suggestion subscription so that onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    fun setResourceResolver(resourceResolver: ResourceResolver?) {
        this.resourceResolver = resourceResolver
    }

    /**
     * Each bind resets the counter-offer flag to the configured default before the first render.
     * Because of this, any user choice made before a rebind is replaced.
     */
    override fun bindView(view: PricesView) {
        super.bindView(view)
        listingTemplate.setIsCounterOffersAllowed(appConfig.sell.allowOffersDefault)
        updateView()
    }

    /**
     * Re-renders toggles, price visibility and the fee message from the template's current state.
     * If a success fee applies, a resource resolver must already be set, or updateSuccessMessage
     * throws.
     */
    fun updateView() {
        view?.updateMakeOfferLayout(
            MakeOfferToggleViewState(
                isEnabled = !isInTrade,
                isToggleChecked = listingTemplate.isCounterOffersAllowed,
                moreInfoLink = appConfig.sell.makeOfferInfoLink
            )
        )

        view?.updateGiveAwayLayout(
            GiveAwayToggleViewState(
                isEnabled = appConfig.sell.isGiveAwayEnabled && listingTemplate.isGiveAwayCategory(),
                isToggleChecked = listingTemplate.isGiveAway
            )
        )

        // In give-away mode the price inputs are hidden entirely.
        view?.updatePriceLayout(show = !listingTemplate.isGiveAway)

        updateSuccessMessage()
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun unbindView(view: PricesView) {
        super.unbindView(view)
        resourceResolver = null
    }

    fun onMakeOfferToggled(allowed: Boolean) {
        listingTemplate.setIsCounterOffersAllowed(allowed)
        updateView()
    }

    /**
     * Only positive prices are written back, so zero values leave their fields blank.
     */
    fun setDraftPrices() {
        if (startPrice > 0) view?.setStartPrice(
            CurrencyFormatter.format(startPrice, false, DisplayCents.ALWAYS, false)
        )
        if (buyNowPrice > 0) view?.setBuyNowPrice(
            CurrencyFormatter.format(buyNowPrice, false, DisplayCents.ALWAYS, false)
        )
        if (reservePrice > 0) view?.setReservePrice(
            CurrencyFormatter.format(reservePrice, false, DisplayCents.ALWAYS, false)
        )
    }

    fun onGiveAwayToggled(isGiveAway: Boolean) {
        listingTemplate.isGiveAway = isGiveAway
        updateView()
    }

    /**
     * Shows the disclaimer only for a non-give-away listing with a success fee; in every other
     * case it passes null, which hides the message.
     */
    fun updateSuccessMessage() {
        if (listingTemplate.isGiveAway) {
            view?.setSuccessFeeMessage(null)
        } else {
            if (listingTemplate.hasSuccessFee()) {
                // Throws IllegalStateException when no resolver is set, instead of failing later
                // on the !! below.
                checkNotNull(resourceResolver) { "Expected resource resolver to be set" }
                val successFeeMessage = resourceResolver!!.getString(
                    R.string.marketplace_sell_price_disclaimer
                )
                view?.setSuccessFeeMessage(successFeeMessage)
            } else {
                view?.setSuccessFeeMessage(null)
            }
        }
    }

    /**
     * Finds the first category fee with the matching key and shows its formatted amount after the
     * reserve label. It throws IllegalStateException if no such fee exists or no resolver is set.
     */
    fun setReservePriceHint() {
        listingTemplate.categoryFees.firstOrNull { it.key == "Reverve" }?.also {
            val price = CurrencyFormatter.format(
                it.value,
                true,
                DisplayCents.ALWAYS,
                true
            )
            val message = checkNotNull(resourceResolver).getString(R.string.marketplace_sell_reserve_price) + " ($price)"
            view?.setReservePriceHint(message)
        } ?: throw IllegalStateException("Expected reserve price in CategoryFees")
    }

    /**
     * Initialises the template asynchronously, asks the repository for a suggestion, and delivers
     * the result on the main thread. If the Maybe is empty, no callback runs; errors are only
     * logged at debug level.
     */
    fun loadSuggestedPrices() {
        listingTemplateManager
            .initializeListingTemplateAsync()
            .flatMapMaybe {
                startPriceSuggestionsRepository
                    .retrieveStartPriceAutocompleteSuggestion(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ suggestedPriceResponse ->
                suggestedPriceResponse?.let {
                    val lowerBound = formatPrice(it.lowerPrice)
                    val upperBound = formatPrice(it.upperPrice)
                    val range = "$lowerBound–$upperBound"
                    // Falls back to the midpoint when no explicit value exists; for example, lower
                    // 10 and upper 30 give 20.00.
                    val suggested = formatPrice(
                        it.value?.toDouble() ?: (it.upperPrice + it.lowerPrice) / 2
                    )

                    val addedBids = formatPrice(1.0)

                    // Chip order is the fixed 1.00 price, then lower bound, suggested price and
                    // upper bound.
                    val suggestedPrices =
                        SuggestedPrices(
                            range,
                            arrayOf(
                                addedBids,
                                lowerBound,
                                suggested,
                                upperBound
                            )
                        )

                    // The view caches the result so it can redisplay it through
                    // showSuggestedPrices without reloading.
                    view?.cacheSuggestedPrices(suggestedPrices)
                    showSuggestedPrices(suggestedPrices)
                }
            }, {
                LogUtil.logException(
                    Log.DEBUG,
                    PricesPresenter::class.toString(),
                    it
                )
            })
            .addTo(disposables)
    }

    /**
     * Marks on the template that suggestions were offered, then hands the chips to the view.
     */
    fun showSuggestedPrices(suggestedPrices: SuggestedPrices) {
        listingTemplate.setSuggestedStartPricesAvailable(true)
        view?.populateSuggestedPrices(suggestedPrices)
    }

    /**
     * Checking a chip copies its text into the start price. Unchecking clears the field only if it
     * still holds that chip's text, so a price typed since then is kept.
     */
    fun chipCheckedChanged(buttonText: String, currentStartPrice: String, isChecked: Boolean) {
        if (isChecked) {
            view?.setStartPrice(buttonText)
            view?.clearFocusFromStartPrice()
        } else if (buttonText == currentStartPrice) {
            view?.setStartPrice("")
            view?.clearFocusFromStartPrice()
        }
    }

    /**
     * An index of -1 means no chip is selected.
     */
    fun setSuggestedStartPriceSelected(selectedIndex: Int) {
        listingTemplate.setSuggestedStartPriceSelected(selectedIndex != -1)
    }

    private fun formatPrice(price: Double): String {
        return CurrencyFormatter.format(price, false, DisplayCents.ALWAYS, false)
    }

    /**
     * Errors are cleared first so that only the current failure stays visible. Give-away listings
     * skip all price checks.
     */
    fun validate() {
        clearAllErrors()

        view?.hideKeyboard()

        if (listingTemplate.isGiveAway) {
            view?.moveToNextPage()
            return
        }

        // The checks short-circuit, so only the first failing field (start, then buy now, then
        // reserve) gets an error.
        if (!validateStartPrice() || !validateBuyNowPrice() || !validateReservePrice()) {
            return
        }

        view?.moveToNextPage()
    }

    private fun validateBuyNowPrice(): Boolean {
        // A buy-now price of 0 means none was set and always passes.
        if (!buyNowPriceGreaterThanOrEqualToStartPrice()) {

            view?.setBuyNowPriceError(
                R.string.error_marketplace_sell_buy_now_lower_than_start_price
            )
            return false
        }

        return true
    }

    /**
     * Ordered checks: a non-positive price gives "no start price"; for example, 0.30 fails the 50c
     * minimum; the 10%-of-reserve rule comes last.
     */
    private fun validateStartPrice(): Boolean {
        if (emptyStartPrice()) {

            view?.setStartPriceError(
                R.string.error_marketplace_sell_no_start_price
            )
            return false
        }

        if (startPriceLessThan50c()) {

            view?.setStartPriceError(
                R.string.error_marketplace_sell_start_price_too_low
            )
            return false
        }

        if (startPriceLowerThan10PercentOfReserve()) {

            view?.setStartPriceError(
                R.string
                    .error_marketplace_sell_start_price_lower_than_10_percent_reserve
            )
            return false
        }

        return true
    }

    private fun validateReservePrice(): Boolean {
        // A reserve of 0 means no reserve, so it passes.
        if (reservePrice == 0.0) return true

        if (reservePrice < startPrice) {

            view?.setReservePriceError(
                R.string.error_marketplace_sell_reserve_lower_than_start_price
            )
            return false
        }

        if (reservePriceLessThanMaxBid()) {
            view?.setReservePriceError(
                R.string.error_marketplace_sell_reserve_lower_than_max_bid
            )
            return false
        }

        return true
    }

    /**
     * This applies only when the reserve differs from the original and is not below the start
     * price. Example: original 200, start 50, max bid 150, new reserve 150 fails because the test
     * is <=.
     */
    private fun reservePriceLessThanMaxBid() =
        reservePrice != originalReservePrice &&
                reservePrice >= startPrice &&
                reservePrice <= (maxBidAmount)

    private fun clearAllErrors() {
        view?.clearStartPriceError()
        view?.clearBuyNowPriceError()
        view?.clearReservePriceError()
    }

    /**
     * These handlers store the parsed price right away; validation happens only in validate.
     */
    fun startPriceTextChanged(price: Double) {
        // Clear any error caught from validating user input
        view?.clearStartPriceError()

        listingTemplate.startPrice = price
    }

    fun buyNowPriceTextChanged(price: Double) {
        // Clear any error caught from validating user input
        view?.clearBuyNowPriceError()

        listingTemplate.buyNowPrice = price
    }

    fun reservePriceTextChanged(price: Double) {
        // Clear any error caught from validating user input
        view?.clearReservePriceError()

        listingTemplate.reservePrice = price
    }

    private fun emptyStartPrice() = startPrice <= 0

    private fun startPriceLessThan50c() = startPrice < 0.50

    private fun buyNowPriceGreaterThanOrEqualToStartPrice() =
        buyNowPrice >= startPrice || buyNowPrice == 0.0

    /**
     * The rule applies only when the reserve is above 100. Example: a reserve of 250 gives 25.0,
     * so a start of 20 fails; a reserve of exactly 100 is never checked.
     */
    private fun startPriceLowerThan10PercentOfReserve(): Boolean {
        val tenPercentOfReserve =
            NumberExtensions.formatToTwoDecimalPlaces(reservePrice.times(0.10))
        return reservePrice > 100 && startPrice < tenPercentOfReserve
    }

    /**
     * Screen contract the presenter calls; every call is null-safe on the presenter side, so calls
     * after unbind are dropped.
     */
    interface PricesView : MVPView {
        /**
         * @param text - the text to be displayed in the input field
         */
        fun setStartPrice(text: String)

        /**
         * @param text - the text to be displayed in the input field
         */
        fun setBuyNowPrice(text: String)

        /**
         * @param text - the text to be displayed in the input field
         */
        fun setReservePrice(text: String)

        fun clearStartPriceError()

        fun clearBuyNowPriceError()

        fun clearReservePriceError()

        /**
         * Errors are passed as string resource ids, not text.
         */
        fun setStartPriceError(messageId: Int)

        fun setBuyNowPriceError(messageId: Int)

        fun setReservePriceError(messageId: Int)

        /**
         * Move to the next step in the listing process
         */
        fun moveToNextPage()

        /**
         * Hide keyboard, if presented
         */
        fun hideKeyboard()

        fun setReservePriceHint(message: String)

        /**
         * Cache and populate are called together after a load; populate alone is used when
         * redisplaying.
         */
        fun cacheSuggestedPrices(suggestedPrices: SuggestedPrices)

        fun populateSuggestedPrices(suggestedPrices: SuggestedPrices)

        fun clearFocusFromStartPrice()

        fun updateMakeOfferLayout(makeOfferToggleViewState: MakeOfferToggleViewState)

        /**
         * @param message The success fee message to display. When null
         *                the success fee message should be hidden.
         */
        fun setSuccessFeeMessage(message: String?)

        fun updateGiveAwayLayout(viewState: GiveAwayToggleViewState)

        fun updatePriceLayout(show: Boolean)
    }
}
