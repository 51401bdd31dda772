/*
 * Loads a listing for a detail screen, picks which screen type shows it, and handles results
 * returned from other screens. initListingWithArguments must run first, because it stores the
 * request details that most other methods read. It starts an Rx listing request, first looking up
 * a homes ID when asked. Success may follow a relisted item before publishing to the listing
 * LiveData, and failure goes to the error LiveData. Navigation and alerts go out through one UI
 * event LiveData that the view resets with uiEventHandled once it has acted on an event.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi
import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.extensions.listing.motors.inMotorsAreaOfBusiness
import nz.co.fenrevel.extensions.listing.motors.isMotorsListing
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialToRent
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingActivityResultAction
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Rx requests are held in a CompositeDisposable and coroutines run in viewModelScope; category
 * lookups and homes ID lookups run on ioDispatcher.
 */
@Instrumented
class SharedListingViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val listingRepository: ListingRepositoryApi,
    private val homesRepository: HomesRepository,
    private val categoryDatabaseRepository: CategoryDatabaseRepositoryApi,
    private var sessionManager: SessionManager,
    private var config: RemoteConfig,
    private val fenreVelWrapper: FenreVelWrapper,
    val configuration: SharedListingViewModelConfiguration,
    @VisibleForTesting
    internal val logger: Logger
) : ViewModel() {

    /**
     * Any read before initListingWithArguments throws UninitializedPropertyAccessException,
     * including from loadListing, reportListing and the retrieval callbacks.
     */
    lateinit var listingRequestDetails: ListingRequestDetails

    /**
     * Holds the last listing shown, paired with its optional additional info;
     * reloadListingAndHandleActivityResult treats null as "nothing loaded yet".
     */
    private val _listing = MutableLiveData<Pair<Listing, AdditionalInfo?>>()
    /**
     * The listing half is whatever _listing held when the request failed, so it is null if nothing
     * had loaded.
     */
    private val _listingError = MutableLiveData<Pair<Listing?, Throwable>>()
    /**
     * Gets only the activity results that handleActivityResult does not map to a reload or report
     * action.
     */
    private val _listingActivityResult = MutableLiveData<ListingActivityResult>()
    /**
     * Gets every activity result that handleActivityResult receives, before its action is
     * resolved.
     */
    private val _listingGenericActivityResult = MutableLiveData<ListingActivityResult>()
    /**
     * One stream for all navigation and alert events; the view must call uiEventHandled after
     * acting on an event.
     */
    private val _uiEvent = MutableLiveData<UIEvent>()
    private val disposables = CompositeDisposable()

    /**
     * needToTrySoldProperty is not stored: it only decides, once, whether a homes ID lookup comes
     * before the listing request.
     */
    fun initListingWithArguments(
        listingId: String,
        isFromSell: Boolean,
        searchQueryId: String?,
        summaryType: Int,
        purchaseId: String?,
        showQuickListEditSnackbar: Boolean,
        openQAScreen: Boolean,
        openPlaceBid: Boolean,
        openByNow: Boolean,
        selectedPhoto: String?,
        screenAnchor: String?,
        needToTrySoldProperty: Boolean,
        commuteParams: String?
    ) {
        listingRequestDetails = ListingRequestDetails(
            listingId,
            isFromSell,
            searchQueryId,
            summaryType,
            purchaseId,
            showQuickListEditSnackbar,
            openQAScreen,
            openPlaceBid,
            openByNow,
            selectedPhoto,
            screenAnchor,
            commuteParams
        )
        // When true, retrieval waits on the lookup in tryToResolvePropertyId, which falls back to
        // listingId if no homes ID is found.
        if (needToTrySoldProperty) {
            tryToResolvePropertyId(listingId)
        } else {
            loadListing()
        }
    }

    fun getListing(): LiveData<Pair<Listing, AdditionalInfo?>> =
        _listing

    fun getListingError(): LiveData<Pair<Listing?, Throwable>> =
        _listingError

    fun getListingActivityResult(): LiveData<ListingActivityResult> =
        _listingActivityResult

    fun getListingGenericActivityResult(): LiveData<ListingActivityResult> =
        _listingGenericActivityResult

    fun getUiEvent(): LiveData<UIEvent> {
        return _uiEvent
    }

    @SuppressLint("CheckResult")
    private fun reloadListingWithCache(activityResult: ListingActivityResult?) {
        // Uses the cached retrieval path; the activity result is handled only after the listing
        // has loaded, so handleActivityResult sees a listing.
        disposables.add(listingRepository
            .retrieveListingWithCache(
                listingRequestDetails.listingId,
                listingRequestDetails.isFromSell,
                listingRequestDetails.searchQueryId
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onRetrieveListingSuccess(it)
                    activityResult?.apply { handleActivityResult(this) }
                },
                {
                    // The throwable is paired with the previously loaded listing, or null if there
                    // is none.
                    onRetrieveListingError(Pair(getListing().value?.first, it))
                }
            ))
    }

    @SuppressLint("CheckResult")
    private fun retrieveListing(listingId: String, isFromSell: Boolean, searchQueryId: String?) {
        // Both boolean arguments are passed as true on every call, and results are observed on the
        // main thread so the LiveData setValue calls are legal.
        disposables.add(listingRepository
            .retrieveListing(listingId, isFromSell, true, true, searchQueryId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onRetrieveListingSuccess(it)
                },
                {
                    onRetrieveListingError(Pair(getListing().value?.first, it))
                }
            ))
    }

    /**
     * Sends the event at once, then stores the preference in a coroutine, so the stored flag may
     * be set only after the generic screen is requested.
     */
    fun onR18YesClicked() {
        _uiEvent.value = UIEvent.GenericVerticalFragmentEvent
        viewModelScope.launch {
            configuration.setWantsToSeeR18Categories(true)
        }
    }

    /**
     * Declining the R18 alert sends the user back rather than showing the listing.
     */
    fun onR18CancelClicked() {
        _uiEvent.value = UIEvent.OnBackPressedEvent
    }

    /**
     * Reuses isFromSell and searchQueryId from the original request, even when following a
     * relisted item ID.
     */
    private fun retrieveListing(listingId: String) =
        retrieveListing(listingId, listingRequestDetails.isFromSell, listingRequestDetails.searchQueryId)

    fun loadListing() {
        retrieveListing(listingRequestDetails.listingId)
    }

    /**
     * A withdrawn listing whose relisted item exists is replaced by that item, so observers never
     * see the withdrawn listing. Each relisted item passes through this same check, so a chain of
     * relists is followed to its end.
     */
    private fun onRetrieveListingSuccess(result: Pair<Listing, AdditionalInfo?>) {
        result.apply {
            val listing = first

            // Listing is withdrawn if there is no buy now / current bid
            val isWithDrawnListing = listing.sales == null && listing.pendingOffer == null

            // The redirect is skipped when the viewer owns the listing or when summaryType is
            // -100.
            if (listing.latestRelistedItemId != null &&
                isWithDrawnListing &&
                listing.member.memberId != sessionManager.memberId &&
                listingRequestDetails.summaryType != -100
            ) {
                // Starts a new request, which calls back into this method; _listing is not updated
                // for the withdrawn listing.
                retrieveListing(listing.latestRelistedItemId!!)
            } else {
                _listing.value = result
            }
        }
    }

    private fun onRetrieveListingError(result: Pair<Listing?, Throwable>) {
        _listingError.value = result
    }

    /**
     * Publishes to the generic result LiveData first. It then either reloads, reports, or forwards
     * the result to _listingActivityResult.
     */
    private fun handleActivityResult(activityResult: ListingActivityResult) {
        _listingGenericActivityResult.value = activityResult

        return when (configuration.activityResultResolver.getAction(activityResult)) {
            ListingActivityResultAction.ListingWithdraw -> {
                loadListing()
            }
            ListingActivityResultAction.ReportListing -> {
                reportListing()
            }
            ListingActivityResultAction.ReloadListing -> {
                loadListing()
            }
            else -> {
                _listingActivityResult.value = activityResult
            }
        }
    }

    /**
     * Before any listing has loaded, the result is held until a cached load finishes; otherwise it
     * is handled at once.
     */
    fun reloadListingAndHandleActivityResult(listingId: String, activityResult: ListingActivityResult) {
        if (getListing().value == null) {
            reloadListingWithCache(activityResult)
        } else {
            handleActivityResult(activityResult)
        }
    }

    fun reportListing() {
        // The checks run in order: the web-based report flow, then an in-app enquiry for a user
        // with a session, then a login request using the report request code.
        if (configuration.isWebBasedReportListingEnabled()) {
            _uiEvent.value = UIEvent.NavigationEvent(
                FragmentNavigation.WebFlowRequireLoginEvent(
                    configuration.webBasedReportListingUrl(listingRequestDetails.listingId),
                    WebFlow.LISTING_REPORT,
                    FragmentNavigation.WebFlowRequireLoginEvent.WebFlowOrigin.REPORT_LISTING
                )
            )
        } else if (sessionManager.isSessionInitialised) {
            _uiEvent.value = UIEvent.NavigationEvent(FragmentNavigation.EnquiryEvent(listingRequestDetails.listingId))
        } else {
            _uiEvent.value =
                UIEvent.NavigationEvent(FragmentNavigation.LoginEvent(configuration.requestCodeLoginReportListing))
        }
    }

    /**
     * Resetting to Uninitialized stops a re-subscribing observer from acting again on the last
     * event.
     */
    fun uiEventHandled() {
        _uiEvent.value = UIEvent.Uninitialized
    }

    /**
     * Both LiveData are set to null, so their observers must accept null values.
     */
    fun resetListingActivityResult() {
        _listingActivityResult.value = null
        _listingGenericActivityResult.value = null
    }

    fun showListingInFragment(listing: Listing) {
        // A Koru listing redirects only when the configuration enables it; this check comes before
        // every vertical-specific screen.
        if (listing.listingPlatform == Listing.ListingPlatform.KORU && configuration.enableKoruLdpRedirect) {
            _uiEvent.value =
                UIEvent.NavigationEvent(FragmentNavigation.RedirectToKoru(listing.listingId))
            return
        } else {
            // Both property branches lead to the property screen, whether or not the listing is a
            // residential rental.
            if (listing.isPropertyResidentialToRent) {
                _uiEvent.value = UIEvent.PropertyListingFragmentEvent
            } else if (!listing.isPropertyResidentialToRent && listing.isPropertyListing) {
                _uiEvent.value = UIEvent.PropertyListingFragmentEvent
            } else if (listing.isJobsListing() && configuration.useJobsSpecificLdp) {
                _uiEvent.value = UIEvent.JobsListingFragmentEvent
            } else if (listing.inMotorsAreaOfBusiness()) {
                _uiEvent.value = UIEvent.MotorsListingFragmentEvent
            } else if (!listing.isMotorsListing && !listing.inMotorsAreaOfBusiness()) {
                viewModelScope.launch {
                    // If the user has already agreed to see R18 categories, the category lookup is
                    // skipped.
                    if (configuration.wantsToSeeR18Categories().not()) {
                        checkR18Category(listing.category)
                    } else {
                        _uiEvent.value = UIEvent.GenericVerticalFragmentEvent
                    }
                }
            } else {
                // Reached when isMotorsListing is true but the listing is outside the motors area
                // of business.
                _uiEvent.value = UIEvent.GenericVerticalFragmentEvent
            }
        }
    }

// Ensure that we do not crash incorrect mcat Id.
    @SuppressLint("CheckResult")
    fun checkR18Category(mCat: String) {
        // Exceptions from the category lookup are logged here instead of crashing the app, and
        // then no UI event is sent.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.logException(android.util.Log.ERROR, "SharedListingViewModel", throwable)
        }
        // The database lookup runs on ioDispatcher, so the result is sent with postValue, because
        // setValue is only allowed on the main thread.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val category = categoryDatabaseRepository.getCategoryByMcat(mCat)
            _uiEvent.postValue(
                if (category?.restricted == true) {
                    UIEvent.R18AlertEvent(mCat)
                } else {
                    UIEvent.GenericVerticalFragmentEvent
                }
            )
        }
    }

    private fun tryToResolvePropertyId(sourceListingId: String) {
        viewModelScope.launch(ioDispatcher) {
            // May return null, meaning no homes ID was found for this source listing.
            val foundHomesId = homesRepository.retrieveHomesIdWithCache(sourceListingId)
            // The request is started back on the main thread; the listing ID stored in
            // listingRequestDetails stays the source ID.
            withContext(Dispatchers.Main) {
                retrieveListing(foundHomesId ?: listingRequestDetails.listingId)
            }
        }
    }

    override fun onCleared() {
        // Clearing the disposables drops Rx requests still in flight, so their callbacks do not
        // write to LiveData after the ViewModel is gone; viewModelScope coroutines are cancelled
        // by the ViewModel itself.
        disposables.clear()
        super.onCleared()
    }

    companion object
}
