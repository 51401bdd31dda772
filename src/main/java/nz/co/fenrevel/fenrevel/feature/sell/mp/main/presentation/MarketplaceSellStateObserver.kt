/*
 * Reacts to each new sell-form state by starting background work and sending the results back into
 * the store as events. On the first state it loads seller preferences and a ping-on-by-default
 * flag. On later states it hands the photo list to a local saver and an uploader, saves the draft
 * when it is stale in LIST mode, debounces category suggestions for the title, and fetches
 * category details and price and date suggestions when the category is stale. Every launch runs in
 * the view model scope with a handler that logs errors. Results return as store events, which
 * produce new states observed here.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import android.util.Log
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRolloutCategoryRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.sellSubConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.GetSellerPreferencesUseCase
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraftRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RetrieveExtraListingDetailsUseCase
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SuggestionsRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.getLowestSuggestedStartPrice
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.getSuggestedDate
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.toExtraListingDetailState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.toListingDraft
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.CategorySuggestionsLoaded
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.ExtraListingDetailsLoaded
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnInitPingOnByDefaultPreferences
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnInitSellerPreferences
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoSavedLocally
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoUploadStatusChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SuggestedClosingTimeLoaded
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SuggestedStartPriceLoaded
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import nz.co.fenrevel.wrapper.model.category.CategoryDetails
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing
import nz.co.fenrevel.wrapper.model.offers.PaymentOption
import nz.co.fenrevel.wrapper.model.suggestions.ListingAutocompleteData
import nz.co.fenrevel.wrapper.model.suggestions.ListingAutocompleteDataRequest

/**
 * True only for a stale draft in LIST mode; other selling modes never start a draft save from this
 * observer.
 */
internal fun MarketplaceSellState.shouldSaveDraft() =
    sellMetaState.isDraftStale && sellingMode == SellingMode.LIST

@Instrumented
internal class MarketplaceSellStateObserver(
    private val store: Store<MarketplaceSellState, MarketplaceSellEvent>,
    private val viewModelScope: CoroutineScope,
    photoApiRepository: PhotoApiRepository,
    private val suggestionsRepository: SuggestionsRepository,
    private val getSellerPreferencesUseCase: GetSellerPreferencesUseCase,
    private val listingDraftRepository: ListingDraftRepository,
    private val appPreferences: AppPreferences,
    private val retrieveExtraListingDetailsUseCase: RetrieveExtraListingDetailsUseCase,
    private val koruRolloutCategoryRepository: KoruSDUIRolloutCategoryRepository?,
    private val ioDispatcher: CoroutineDispatcher,
    internal val logger: Logger,
    private val isSafePaymentsOnlyExperimentEnabled: Boolean = false,
    private val remoteConfig: RemoteConfig,
    private val sessionManager: SessionManager
) : StateObserver<MarketplaceSellState> {
    /**
     * Holds the pending debounced category search, so a newer title can cancel it before it runs.
     */
    private var searchSuggestionsJob: Job? = null

    /**
     * Local saves report finished photos and their progress back to the store as events instead of
     * changing state directly.
     */
    private val localPhotoSaver = LocalPhotoRepository(
        viewModelScope,
        photoApiRepository,
        { photoItem -> store.send(PhotoSavedLocally(photoItem)) },
        { position, status ->
            store.send(
                PhotoUploadStatusChanged(
                    position,
                    status
                )
            )
        }
    )

    /**
     * Upload progress and any failure reason reach the store as PhotoUploadStatusChanged.
     */
    private val photoUploader = PhotoUploader(viewModelScope, photoApiRepository) { position, status, failureReason ->
        store.send(PhotoUploadStatusChanged(position, status, failureReason))
    }

    /**
     * Counts draft saves in flight. saveListingDraft starts a save only when this is zero, so
     * state changes during a save are dropped, not queued.
     */
    internal val updateCounter = AtomicInteger(0)

    private fun requestAutocompleteSuggestions(
        listingTitle: String,
        categorySellState: CategoryState
    ) {
        // Prefers the category's mCat string and falls back to its numeric id as text, the same
        // rule requestCategoryDetail uses.
        val categoryID = categorySellState.mCat ?: categorySellState.id.toString()
        val autocompleteExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.log(
                Log.ERROR,
                TAG,
                "requestAutocompleteSuggestions | categoryID: $categoryID | error $throwable"
            )
        }

        viewModelScope.launch(autocompleteExceptionHandler) {
            val request = buildAutocompleteSuggestionRequest(listingTitle, categoryID)
            // A null response sends nothing. The closing time and the start price are each sent
            // only if present, so either can arrive without the other.
            suggestionsRepository.retrieveAutoCompleteSuggestion(request)?.let { response ->
                response.getSuggestedDate()?.let { store.send(SuggestedClosingTimeLoaded(it)) }
                response.getLowestSuggestedStartPrice()?.let {
                    store.send(
                        SuggestedStartPriceLoaded(it.toDouble())
                    )
                }
            }
        }
    }

    private fun requestCategoryDetail(categorySellState: CategoryState) {
        val categoryID = categorySellState.mCat ?: categorySellState.id.toString()

        val categoryDetailExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.logException(
                Log.ERROR,
                TAG,
                "requestCategoryDetail | categoryID: $categoryID | error $throwable",
                throwable
            )
        }

        viewModelScope.launch(categoryDetailExceptionHandler) {
            val categoryDetails = retrieveExtraListingDetailsUseCase.invoke(categoryID)

            // Missing payment methods or fees are only logged; the details are still sent to the
            // store.
            trackMissingData(categoryDetails, categoryID)

            // Holds a config only when some payment method is PING and mandatory. takeIf turns a
            // false result of any into null, so no config is read in that case.
            val paymentInfoBoxConfig =
                categoryDetails.paymentMethods?.any { it.id == PaymentOption.PING && it.isMandatory }
                    ?.takeIf { it }
                    ?.let { remoteConfig.sellSubConfig().paymentInfoBoxConfig }

            // True only when a member is signed in and isInTrade is false; with no member it is
            // false.
            val isUserInTrade = sessionManager.member?.isInTrade == false
            // The success-fee info box config is passed only when isUserInTrade is true, otherwise
            // null.
            val securePingTradeTipsInfoBoxConfig =
                remoteConfig.sellSubConfig().successFeeInfoBoxConfig.takeIf { isUserInTrade }

            store.send(
                ExtraListingDetailsLoaded(
                    categoryDetails.toExtraListingDetailState(),
                    isSafePaymentsOnlyExperimentEnabled,
                    paymentInfoBoxConfig,
                    remoteConfig.sellSubConfig().paymentOptionsWarningBoxConfig,
                    securePingTradeTipsInfoBoxConfig,
                    isUserInTrade
                )
            )
        }
    }

    private fun saveListingDraft(sellState: MarketplaceSellState) {
        // Skips the save entirely when one is already running. A later state change with
        // shouldSaveDraft still true starts the next save.
        if (updateCounter.get() == 0) {
            updateCounter.incrementAndGet()
            val updateDraftExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                updateCounter.decrementAndGet()
                logger.log(Log.ERROR, TAG, "saveDraft - error $throwable")
            }
            viewModelScope.launch(updateDraftExceptionHandler) {
                val updatedListingDraft = sellState.toListingDraft()
                listingDraftRepository.update(updatedListingDraft, true)
                // The draft-enabled preference is set only after the repository update returns
                // without throwing.
                appPreferences.setDraftEnabled()
                updateCounter.decrementAndGet()
            }
        }
    }

    private fun searchDebounceCategorySuggestions(listingTitle: String) {
        val searchCategorySuggestionsExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.log(Log.ERROR, TAG, "debounceSearchSuggestions - error $throwable")
        }
        // Cancelling first means only the last title within 500 ms reaches the repository. For
        // example, typing "bik" and then "bike" 200 ms apart sends one request, for "bike".
        searchSuggestionsJob?.cancel()
        searchSuggestionsJob = viewModelScope.launch(searchCategorySuggestionsExceptionHandler) {
            delay(500L)
            // Valid suggestions form the shown list. The first invalid one, if any, becomes the
            // hidden suggestion, and any further invalid ones are dropped.
            suggestionsRepository.retrieveCategorySuggestions(buildSuggestedCategoriesRequest(listingTitle))
                .partition { suggestionsRepository.isValidCategorySuggestion(it.categoryState) }
                .run {
                    val normalSuggestions = first
                    val hiddenSuggestion = second.firstOrNull()

                    // When the top-ranked suggestion has an SDUI category, every rank moves down by one
                    val koruRepo = koruRolloutCategoryRepository
                    // Only the first suggestion ranked 1 is checked. A null from getSDUICategoryId
                    // leaves the ranks as they are, and a null repository skips the check
                    // entirely.
                    val maybeKoruSuggestions = if (koruRepo != null) {
                        if (
                            normalSuggestions
                                .filter { it.rank == 1 }
                                .firstOrNull()
                                ?.let { koruRepo.getSDUICategoryId(it.categoryState.id) } != null
                        ) {
                            normalSuggestions.map { it.copy(rank = it.rank + 1) }
                        } else {
                            normalSuggestions
                        }
                    } else {
                        normalSuggestions
                    }

                    store.send(CategorySuggestionsLoaded(maybeKoruSuggestions, hiddenSuggestion))
                }
        }
    }

    override fun stateChanged(
        oldState: MarketplaceSellState?,
        newState: MarketplaceSellState
    ) {
        // A null old state marks the first emission, so both preference loads run once per
        // observer, on ioDispatcher.
        if (oldState == null) {
            val sellerPreferencesHandler = CoroutineExceptionHandler { _, throwable ->
                logger.log(Log.ERROR, TAG, "loading seller preferences - error $throwable")
            }
            viewModelScope.launch(ioDispatcher + sellerPreferencesHandler) {
                store.send(OnInitSellerPreferences(getSellerPreferencesUseCase.invoke()))
            }

            // A null from the preference read counts as false, because only an exact true is
            // passed on.
            viewModelScope.launch(ioDispatcher + LogErrorExceptionHandler(TAG)) {
                store.send(
                    OnInitPingOnByDefaultPreferences(
                        appPreferences.getIsPingOnByDefaultInfoBoxDisplayedOnce() == true
                    )
                )
            }
        }

        // Photos are not passed on for the initial state. Later, every change hands over the full
        // list; LocalPhotoRepository ignores it while earlier saves are pending and picks only
        // SETPHOTO photos.
        if (oldState != null) {
            localPhotoSaver.savePhotos(newState.photoGridState.photos)
            photoUploader.savePhotos(newState.photoGridState.photos)
        }

        if (newState.shouldSaveDraft()) {
            saveListingDraft(newState)
        }

        // Needs a title; with a null title no search is scheduled even though the suggestions are
        // stale.
        if (newState.sellMetaState.isCategorySuggestionsStale) {
            newState.basicSellState.listingTitle?.let(::searchDebounceCategorySuggestions)
        }

        if (newState.sellMetaState.isCategoryDetailStale) {
            // Category details are fetched whenever a category is present, but the closing-time
            // and start-price autocomplete also needs a title.
            newState.categorySellState?.also {
                requestCategoryDetail(it)

                val listingTitle = newState.basicSellState.listingTitle
                if (listingTitle != null) {
                    requestAutocompleteSuggestions(listingTitle, it)
                }
            }
        }
    }

    /**
     * The category is left empty here, unlike buildAutocompleteSuggestionRequest, which passes the
     * chosen category id.
     */
    private fun buildSuggestedCategoriesRequest(listingTitle: String) =
        ListingAutocompleteDataRequest(
            ListingAutocompleteData(
                listingRequest = SellingListing(title = listingTitle, category = "")
            )
        )

    private fun buildAutocompleteSuggestionRequest(listingTitle: String, mCat: String) =
        ListingAutocompleteDataRequest(
            ListingAutocompleteData(
                listingRequest = SellingListing(title = listingTitle, category = mCat)
            )
        )

    /**
     * Only logs a NoSuchElementException for null or empty payment methods and for null fees. It
     * never throws, so the caller carries on.
     */
    private fun trackMissingData(categoryDetails: CategoryDetails, categoryID: String) {
        if (categoryDetails.paymentMethods.isNullOrEmpty()) {
            logger.logException(
                Log.ERROR,
                TAG,
                NoSuchElementException("requestCategoryDetail | payments not available for categoryID: $categoryID |")
            )
        }

        if (categoryDetails.fees == null) {
            logger.logException(
                Log.ERROR,
                TAG,
                NoSuchElementException("requestCategoryDetail | fees not available for categoryID: $categoryID |")
            )
        }
    }

    companion object {
        private const val TAG = "MarketplaceSellStateObserver"
    }
}
