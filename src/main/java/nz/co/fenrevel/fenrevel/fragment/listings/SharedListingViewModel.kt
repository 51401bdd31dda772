/*
 * Loads one listing for the listing screens and turns the outcome, activity results and the
 * listing's type into LiveData that fragments observe. initListingWithArguments stores the request
 * in listingRequestDetails and starts an RxJava load. Successful results may be redirected to a
 * relisted item before they reach listing; failures go to listingError. showListingInFragment and
 * reportListing choose UIEvents from the listing, remote config flags, session state and stored
 * preferences. Observers call uiEventHandled after acting on an event. Rx subscriptions live in
 * one CompositeDisposable that is cleared in onCleared.
 */
package nz.co.fenrevel.fenrevel.fragment.listings

import android.annotation.SuppressLint
import android.util.Log
import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.config.koruSubConfig
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.feature.search.refine.category.data.CategoryDatabaseRepository
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultResolver
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.LoginResult
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.AdditionalInfo
import nz.co.fenrevel.fenrevel.util.ListingRepository
import nz.co.fenrevel.fenrevel.util.webview.WebFlow
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.extensions.listing.motors.inMotorsAreaOfBusiness
import nz.co.fenrevel.extensions.listing.motors.isMotorsListing
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialToRent

class SharedListingViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val listingRepository: ListingRepository,
    private val categoryDatabaseRepository: CategoryDatabaseRepository,
    private var sessionManager: SessionManager,
    private var config: RemoteConfig,
    private val fenreVelWrapper: FenreVelWrapper,
    private val appPreferences: AppPreferences,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Must be set by initListingWithArguments before loadListing, reportListing or any reload
     * runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listingRequestDetails: ListingRequestDetails
    /**
     * Also read back through listing.value, both to attach the last good listing to errors and to
     * decide whether a reload is needed before handling an activity result.
     */
    private val _listing: MutableLiveData<Pair<Listing, AdditionalInfo>> = MutableLiveData()
    /**
     * The first element is the last successfully published listing, or null if none has loaded
     * yet.
     */
    private val _listingError: MutableLiveData<Pair<Listing?, Throwable>> = MutableLiveData()
    private val _listingActivityResult: MutableLiveData<ListingActivityResult> = MutableLiveData()
    /**
     * Receives every result passed to handleActivityResult, while _listingActivityResult only gets
     * the results that are not turned into a reload or a report.
     */
    private val _listingGenericActivityResult: MutableLiveData<ListingActivityResult> = MutableLiveData()
    private val _uiEvent: MutableLiveData<UIEvent> = MutableLiveData()
    private val disposables = CompositeDisposable()
    val listing: LiveData<Pair<Listing, AdditionalInfo>>
        get() = _listing
    val listingError: LiveData<Pair<Listing?, Throwable>>
        get() = _listingError
    val listingActivityResult: LiveData<ListingActivityResult>
        get() = _listingActivityResult
    val listingGenericActivityResult: LiveData<ListingActivityResult>
        get() = _listingGenericActivityResult

    val uiEvent: LiveData<UIEvent>
        get() = _uiEvent

    /**
     * Looks the category up on ioDispatcher; a restricted category raises R18AlertEvent, while a
     * missing or unrestricted one shows the generic fragment. A failed lookup also falls back to
     * the generic fragment through the handler, so an error never blocks the listing.
     */
    @SuppressLint("CheckResult")
    fun checkR18Category(mCat: String) {

        // Runs on the IO dispatcher, so the event has to be posted
        val handler = CoroutineExceptionHandler { _, throwable ->
            this._uiEvent.postValue(UIEvent.GenericVerticalFragmentEvent)
            logger.logException(Log.DEBUG, "SharedListingViewModel", throwable)
        }
        viewModelScope.launch(ioDispatcher + handler) {
            val category = categoryDatabaseRepository.getCategoryByMcat(mCat)
            _uiEvent.postValue(
                when {
                    // Comparing with true makes a null category, meaning no row was found, count
                    // as unrestricted.
                    category?.restricted == true -> UIEvent.R18AlertEvent(mCat)
                    else -> UIEvent.GenericVerticalFragmentEvent
                }
            )
        }
    }

    /**
     * Calling this again replaces the stored request and starts a new load.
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
        selectedPhoto: String?
    ) {
        this.listingRequestDetails = ListingRequestDetails(
            listingId = listingId,
            isFromSell = isFromSell,
            searchQueryId = searchQueryId,
            summaryType = summaryType,
            purchaseId = purchaseId,
            showQuickListEditSnackbar = showQuickListEditSnackbar,
            openQAScreen = openQAScreen,
            openPlaceBid = openPlaceBid,
            openByNow = openByNow,
            selectedListingPhotoId = selectedPhoto,
        )

        loadListing()
    }

    /**
     * Uses the cache-backed repository call and handles the pending activity result only after a
     * listing has been published. On error the activity result is dropped and only listingError is
     * set.
     */
    @SuppressLint("CheckResult")
    private fun reloadListingWithCache(activityResult: ListingActivityResult?) {
        disposables.add(listingRepository.retrieveListingWithCache(
            listingRequestDetails.listingId,
            listingRequestDetails.isFromSell,
            listingRequestDetails.searchQueryId
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                onRetrieveListingSuccess(pair)
                // This runs even when onRetrieveListingSuccess has just started a follow-up load
                // for a relisted item.
                activityResult?.let { handleActivityResult(activityResult) }
            }, { onRetrieveListingError(Pair(listing.value?.first, it)) }))
    }

    @SuppressLint("CheckResult")
    private fun retrieveListing(
        listingId: String,
        isFromSell: Boolean,
        searchQueryId: String?
    ) {

        // Results are observed on the main thread, so the callbacks can use setValue on the
        // LiveData.
        disposables.add(listingRepository.retrieveListing(listingId, isFromSell, true, true, searchQueryId)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ pair ->
                onRetrieveListingSuccess(pair)
            }, { onRetrieveListingError(Pair(listing.value?.first, it)) }))
    }

    /**
     * Storing the choice lets later calls to showListingInFragment skip the category lookup.
     */
    fun onR18YesClicked() {
        this._uiEvent.value = UIEvent.GenericVerticalFragmentEvent
        this.appPreferences.wantsToSeeR18Categories = true
    }

    fun onR18CancelClicked() {
        this._uiEvent.value = UIEvent.OnBackPressedEvent
    }

    /**
     * Keeps isFromSell and searchQueryId from the original request and swaps only the id, so a
     * relisted item is fetched with the same context.
     */
    private fun retrieveListing(listingId: String) = retrieveListing(
        listingId,
        listingRequestDetails.isFromSell,
        listingRequestDetails.searchQueryId
    )

    fun loadListing() =
        retrieveListing(listingRequestDetails.listingId)

    /**
     * A relisted listing with no sales and no pending offer, owned by another member, is replaced
     * by its latest relist unless summaryType is -100. Only the replacement is published. It
     * passes through this same check, so a chain of relists is followed. For example, if A points
     * to B and B has no latestRelistedItemId, B is published.
     */
    private fun onRetrieveListingSuccess(pair: Pair<Listing, AdditionalInfo>) {
        // Destructuring takes only the first element of the androidx Pair, through the imported
        // component1.
        val (listing) = pair
        if (listing.latestRelistedItemId != null &&
            listing.sales == null &&
            listing.pendingOffer == null &&
            listing.member.memberId != sessionManager.memberId &&
            listingRequestDetails.summaryType != -100
        ) {
            retrieveListing(listing.latestRelistedItemId!!)
        } else {
            _listing.value = pair
        }
    }

    private fun onRetrieveListingError(pair: Pair<Listing?, Throwable>) {
        _listingError.value = pair
    }

    /**
     * The resolver maps the result to an action. Withdraw and reload fetch the listing again
     * without the cache. A login made for reporting resumes reportListing. Every other result is
     * forwarded to listingActivityResult.
     */
    fun handleActivityResult(activityResult: ListingActivityResult) {
        this._listingGenericActivityResult.value = activityResult

        when (val action = ActivityResultResolver.getAction(activityResult)) {
            ActivityResultAction.ListingWithdraw -> loadListing()
            ActivityResultAction.ReloadListing -> loadListing()
            is ActivityResultAction.AfterLogin -> {
                when (action.loginResult) {
                    LoginResult.REPORT_LISTING -> reportListing()
                    else -> this._listingActivityResult.value = activityResult
                }
            }

            else -> {
                this._listingActivityResult.value = activityResult
            }
        }
    }

    fun reloadListingAndHandleActivityRsult(
        listingId: String,
        activityResult: ListingActivityResult
    ) {
        // No published listing yet means the result cannot be handled against one, so the listing
        // is loaded from cache first and the result is handled afterwards.
        if (listing.value == null) {
            reloadListingWithCache(activityResult)
        } else {
            handleActivityResult(activityResult)
        }
    }

    /**
     * When the web-based flow is enabled, the listing id replaces the placeholder in the
     * configured URL. Otherwise a signed-in session goes straight to the enquiry screen, and a
     * missing session raises a login event. A later AfterLogin result with REPORT_LISTING brings
     * control back here.
     */
    fun reportListing() {
        if (marketplaceSubConfig(config).isWebBasedReportListingEnabled) {
            val url = marketplaceSubConfig(config).getWebBasedReportListingUrl().replace(
                "<LISTING_ID>",
                listingRequestDetails.listingId
            )
            this._uiEvent.value = UIEvent.NavigationEvent(
                FragmentNavigation.WebFlowRequireLoginEvent(
                    url,
                    WebFlow.LISTING_REPORT,
                    FragmentNavigation.WebFlowRequireLoginEvent.WebFlowOrigin.REPORT_LISTING
                )
            )
        } else {
            if (sessionManager.isSessionInitialised) {
                this._uiEvent.value =
                    UIEvent.NavigationEvent(
                        FragmentNavigation.EnquiryEvent(
                            listingId = listingRequestDetails.listingId
                        )
                    )
            } else {
                this._uiEvent.value =
                    UIEvent.NavigationEvent(FragmentNavigation.LoginEvent(306))
            }
        }
    }

    /**
     * Replacing the event with Uninitialized means an observer that reattaches receives a no-op
     * instead of repeating the last navigation.
     */
    fun uiEventHandled() {
        this._uiEvent.value = UIEvent.Uninitialized
    }

    /**
     * Observers of both LiveData receive null after this and must tolerate it.
     */
    fun resetListingActivityResult() {
        _listingActivityResult.value = null
        _listingGenericActivityResult.value = null
    }

    fun showListingInFragment(listing: Listing) {

        // The branches are checked top to bottom and the first match wins. Any property listing,
        // rental or not, gets the property fragment. Jobs and motors fragments depend on their
        // config flags. For example, a jobs listing with useJobsSpecificLdp false is not a motors
        // listing, so it reaches the R18 check.
        when {
            listing.listingPlatform == Listing.ListingPlatform.KORU && koruSubConfig(config).enableKoruLdpRedirect -> {
                this._uiEvent.value = UIEvent.NavigationEvent(
                    FragmentNavigation.RedirectToKoru(listingId = listing.listingId)
                )
            }
            listing.isPropertyResidentialToRent() -> {
                this._uiEvent.value = UIEvent.PropertyListingFragmentEvent
            }
            !listing.isPropertyResidentialToRent() && listing.isPropertyListing -> {
                this._uiEvent.value = UIEvent.PropertyListingFragmentEvent
            }
            listing.isJobsListing && jobsSubConfig(config).useJobsSpecificLdp -> {
                this._uiEvent.value = UIEvent.JobsListingFragmentEvent
            }
            (listing.isMotorsListing || listing.inMotorsAreaOfBusiness()) && motorsSubConfig(config).useMotorsSpecificLdp -> {
                this._uiEvent.value = UIEvent.MotorsListingFragmentEvent
            }
            // Non-motors listings go through the R18 check unless the user already agreed to see
            // them. A motors listing whose motors flag is off falls to else and skips the check.
            !listing.isMotorsListing && !listing.inMotorsAreaOfBusiness() -> {
                if (!appPreferences.wantsToSeeR18Categories) {
                    checkR18Category(listing.category)
                } else {
                    this._uiEvent.value = UIEvent.GenericVerticalFragmentEvent
                }
            }
            else -> {
                this._uiEvent.value = UIEvent.GenericVerticalFragmentEvent
            }
        }
    }

    override fun onCleared() {
        // Disposing the subscriptions stops pending loads from writing to LiveData after the view
        // model is cleared. The coroutine in checkR18Category is tied to viewModelScope instead.
        disposables.clear()
        super.onCleared()
    }

    companion object
}
