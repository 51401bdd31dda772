/*
 * A view model for the quick relist screen. It computes lowered start, reserve and buy-now prices
 * for the chosen price-drop chip, relists the listing either unchanged or at those prices, and
 * reports progress through uiEvent in state. An unchanged relist tries Koru first when the listing
 * allows it. If that fails, it either offers an edit-and-relist dialog or falls back to
 * relistRepository. The UI should call uiEventConsumed after handling each event so that uiEvent
 * returns to Uninitialized.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import android.util.Log
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.sdui.sell.data.QuickRelistKoruRepository
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.sellSubConfig
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.listing.RelistItem
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing

class QuickRelistPriceDropViewModel(
    private val relistRepository: RelistRepository,
    private val analytics: Analytics,
    private val quickRelistKoruRepository: QuickRelistKoruRepository,
    private val logger: Logger,
    private val dispatcher: CoroutineDispatcher,
    private val listing: Listing?,
    private val appConfig: RemoteConfig,
) : ChassisViewModel<QuickRelistPriceDropState>(QuickRelistPriceDropState()) {

    init {
        // Prices are filled in at construction for TEN_PERCENT_OFF, so state holds values before
        // any chip is clicked.
        updatePriceState(PriceDropChipType.TEN_PERCENT_OFF)
    }

    fun onPriceDropChipClicked(type: PriceDropChipType) {
        updatePriceState(type)
    }

    fun onQuickRelistButtonClicked(relistType: QuickRelistType) {
        // The remote flag only matters in combination: it is ANDed with the listing's own Koru
        // edit capability before being passed on.
        val canRelistWithEditsUsingKoru = appConfig.sellSubConfig().canRelistWithEditsUsingKoru
        // With no listing, nothing happens and no uiEvent is emitted.
        val listingId = listing?.listingId ?: return
        when (relistType) {
            // Every relist type other than LOWERED_PRICE relists without edits.
            QuickRelistType.LOWERED_PRICE -> relistAtLowerPrice(listingId)
            else -> relistWithoutEdit(
                listingId,
                listing.canRelistUsingKoru(),
                listing.canRelistWithEditsUsingKoruSDUI() && canRelistWithEditsUsingKoru,
            )
        }
    }

    private fun updatePriceState(type: PriceDropChipType) {
        setState {
            copy(
                startPriceDouble = getPriceAtPercentage(listing?.startPrice, type.percentage),
                reservePriceDouble = if (listing?.reservePrice == listing?.startPrice) {
                    null
                } else {
                    getPriceAtPercentage(listing?.reservePrice, type.percentage)
                },
                buyNowPriceDouble = getPriceAtPercentage(listing?.buyNowPrice, type.percentage),
                newPriceType = type,
            )
        }
    }

    private fun relistWithoutEdit(
        listingId: String,
        canRelistUsingKoru: Boolean,
        canRelistWithEditsUsingKoru: Boolean,
    ) {
        // Loading is emitted first so the UI shows progress before either repository is called.
        viewModelScope.launch(dispatcher) {
            setState {
                copy(uiEvent = UIEvent.Loading)
            }

            if (canRelistUsingKoru) {
                try {
                    // Success here skips relistRepository entirely. Any thrown error goes to the
                    // handler below, which decides between a dialog and a fallback.
                    val newListingId = quickRelistKoruRepository.relist(listingId)
                    analytics.track(Event.QuickRelist(newListingId))
                    setState { copy(uiEvent = UIEvent.RelistSuccess(newListingId)) }
                } catch (e: Throwable) {
                    koruQuickRelistErrorHandler(listingId, e, canRelistWithEditsUsingKoru)
                }
            } else {
                quickRelistViaTMTM(listingId)
            }
        }
    }

    /**
     * Only the first Koru error is inspected. The edit dialog appears only when its errorId
     * matches and Koru edits are permitted; otherwise the relist is retried through
     * relistRepository.
     */
    private fun koruQuickRelistErrorHandler(listingId: String, e: Throwable?, canRelistWithEditsUsingKoru: Boolean) {
        val firstKoruError = (e as? KoruErrors)?.errors?.firstOrNull()
        val koruErrorId = firstKoruError?.extensions?.errorId

        if (koruErrorId == "FailedListingImportForceEditRelist" && canRelistWithEditsUsingKoru) {
            setState {
                copy(
                    uiEvent = UIEvent.ShowNavigateToEditAndRelistOnKoruDialog(),
                    showNavigateToEditAndRelistOnKoruDialog = true,
                    messageToShowOnNavigateToEditAndRelistOnKoruDialog = firstKoruError?.extensions?.userMessage,
                )
            }
        } else {
            // fallback to old relist
            quickRelistViaTMTM(listingId)
        }
        // The failure is tracked and logged in both branches, after the dialog or fallback has
        // been started.
        val exeptionMessage = e?.message ?: "Failed to relist on koru"
        analytics.track(
            Event.SellProcess.QuickRelistFailure(
                listingId,
                "$exeptionMessage; fallback to relist on TM.TM",
            ),
        )
        logger.logException(Log.ERROR, "QuickRelistPriceDropViewModel", e)
    }

    private fun quickRelistViaTMTM(listingId: String) {
        // A non-numeric id is logged and returns without setting uiEvent. When reached from
        // relistWithoutEdit, state therefore stays at Loading.
        val listingIdInt = listingId.toLongOrNull() ?: run {
            LogUtil.log(Log.ERROR, "QuickRelistPriceDropViewModel", "Failed to parse listing id: $listingId")
            return
        }
        val relistItem = RelistItem(listingIdInt)

        // execute reports each Async phase to this reducer, and every state change is made through
        // setState.
        suspend { relistRepository.relistAnItemWithoutEdits(relistItem) }.execute(dispatcher) { response ->
            when (response) {
                is Async.Success -> {
                    // A response that arrives but reports failure becomes RelistError carrying its
                    // description.
                    if (!response().isSuccess) {
                        setState { copy(uiEvent = UIEvent.RelistError(response().description)) }
                    } else {
                        // A successful response without a listingId emits no uiEvent and no
                        // analytics.
                        response().listingId?.let { listingId ->
                            setState { copy(uiEvent = UIEvent.RelistSuccess(listingId)) }
                            analytics.track(Event.QuickRelist(listingId))
                        }
                    }
                }
                is Async.Error -> setState { copy(uiEvent = UIEvent.RelistError(response.error.message)) }
                is Async.Loading -> setState { copy(uiEvent = UIEvent.Loading) }
                else -> Unit
            }
            // The reducer returns the current state unchanged, because all updates above go
            // through setState.
            this
        }
    }

    private fun relistAtLowerPrice(listingId: String) {
        suspend {
            // This local listing is the freshly retrieved one and shadows the constructor's
            // listing.
            val listing = relistRepository.retrieveListing(listingId)
            var sellingListing: SellingListing? = null
            // The prices come from state, meaning those of the last chip chosen, not from the
            // retrieved listing.
            withState(this) { state ->
                sellingListing = listing?.updatePrices(
                    state.startPriceDouble,
                    state.buyNowPriceDouble,
                    state.reservePriceDouble,
                )
            }
            sellingListing?.let { relistRepository.relistAnItemWithEdit(it) }
        }.execute(dispatcher) { response ->
            when (response) {
                is Async.Success -> {
                    // A null result, from a missing listing or a null edit response, fails this
                    // check and becomes RelistError with a null description.
                    if (response()?.isSuccess != true) {
                        setState { copy(uiEvent = UIEvent.RelistError(response()?.description)) }
                    } else {
                        response()?.listingId?.let { listingId ->
                            setState { copy(uiEvent = UIEvent.RelistSuccess(listingId)) }
                            // This success is tracked as RelistWithEdit, unlike the unchanged
                            // path, which tracks QuickRelist.
                            analytics.track(Event.RelistWithEdit(listingId))
                        }
                    }
                }
                is Async.Error -> setState { copy(uiEvent = UIEvent.RelistError(response.error.message)) }
                is Async.Loading -> setState { copy(uiEvent = UIEvent.Loading) }
                else -> Unit
            }
            this
        }
    }

    fun uiEventConsumed() {
        // Resetting to Uninitialized stops an already handled event from being acted on again.
        setState { copy(uiEvent = UIEvent.Uninitialized) }
    }

    fun onNavigateToEditAndRelistOnKoruClicked() {
        setState { copy(uiEvent = UIEvent.NavigateToEditAndRelistOnKoru()) }
    }

    fun hideNavigateToEditAndRelistOnKoruDialog() {
        // Only hides the dialog flag; uiEvent is left as it is.
        setState { copy(showNavigateToEditAndRelistOnKoruDialog = false) }
    }

    companion object
}

/**
 * All three prices are replaced, so a null argument clears that price on the copy.
 */
fun SellingListing.updatePrices(startPrice: Double?, buyNowPrice: Double?, reservePrice: Double?):
    SellingListing = copy(startPrice = startPrice, buyNowPrice = buyNowPrice, reservePrice = reservePrice)

fun getFormattedPriceString(price: Double?): String? {
    // Zero and null both give null. For example, 12.5 gives "$12.50", with the decimal separator
    // following the default locale.
    return if (price == null || price == 0.0) {
        null
    } else {
        String.format("\$%.2f", price)
    }
}

/**
 * Scales the price by the given percentage and rounds it down; null when there is no usable price.
 */
fun getPriceAtPercentage(price: Double?, percentage: Double): Double? {
    // For example, price 99.99 at percentage 0.9 gives 89.991, which floors to 89.0. A percentage
    // of exactly 1.00 returns the price without rounding.
    return if (price == null || price == 0.0) {
        null
    } else if (percentage == 1.00) {
        price
    } else {
        percentage.times(price).let {
            // Only an exact zero product gives null. A product of 0.5 floors to 0.0.
            if (it == 0.0) null else kotlin.math.floor(it)
        }
    }
}
