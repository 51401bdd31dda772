/*
 * Backs a listing detail screen. It loads side data for the listing from several repositories and
 * data sources, and publishes each result through its own LiveData field. Each retrieve method
 * starts its own work off the main thread and posts the result back. The ad section is driven by
 * adsStore, which is shared with adsStateObserver and ListingAdSectionDelegate, and listing events
 * feed into it. The caller must set listingId before calling retrieveTestDriveConditions or
 * onRefresh.
 */
package nz.co.fenrevel.fenrevel.feature.listing

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi
import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepository
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.toPartnerCard
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.AdViewCreated
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.DisableAd
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.ListingAdEvent
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.ListingIdUpdated
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.ListingRefreshed
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.PreloadAdData
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.domain.ListingAd
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.domain.ListingAdState
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.domain.ListingAdsStateObserver
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation.ListingAdSectionDelegate
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation.ListingAdViewEvent
import nz.co.fenrevel.fenrevel.feature.cart.Cart
import nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data.AgentInformationRepository
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.ui.AppliedJobState
import nz.co.fenrevel.fenrevel.feature.loyalty.LoyaltyAvailableProductsModel
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOffersViewModel
import nz.co.fenrevel.fenrevel.fragment.listings.SectionDelegate
import nz.co.fenrevel.fenrevel.fragment.listings.sections.achievement.AchievementSectionDelegate
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import nz.co.fenrevel.wrapper.model.AgentInformation
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.NewCarShowRoomModel
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.response.DealerServiceResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse

import timber.log.Timber
import nz.co.fenrevel.fenrevel.util.positionLDPAdAboveSection

/**
 * Members of the ListingOffersViewModel interface, such as offersViewState, are forwarded to the
 * listingOffersViewModel instance passed in. Constructor parameters without val are only used
 * while the object is being built.
 */
@Instrumented
class ListingViewModel(
    private val sessionManager: SessionManager,
    loyaltyAvailableProductsModel: LoyaltyAvailableProductsModel,
    private val appConfig: RemoteConfig,
    val motorsListingDataSource: MotorsListingDataSource,
    val appliedJobsRepository: AppliedJobsRepository,
    listingOffersViewModel: ListingOffersViewModel,
    adsTargetingRepo: TargetingRepository,
    val propertyInsightsRepository: PropertyInsightsRepository,
    private val categoryDatabaseRepository: CategoryDatabaseRepositoryApi,
    private val agentInformationRepository: AgentInformationRepository,
    private val partnerCardsRepository: PartnerCardsRepository,
    private val logger: Logger
) : ViewModel(), ListingOffersViewModel by listingOffersViewModel {

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException. The
     * other methods take the listing id as a parameter instead of reading this field.
     */
    lateinit var listingId: String
    private val _listingAdapterLoaded = MutableLiveData<Boolean>()
    /**
     * switchMap emits nothing until notifyListingAdapterLoaded sets a value. From then on this
     * mirrors the delegated offersViewState, so offers state reaches the screen only once the
     * adapter exists.
     */
    val listingOffersState: LiveData<ListingOfferViewState> = _listingAdapterLoaded.switchMap { offersViewState }

    /**
     * LATEST keeps only the newest state when the observer lags behind. The LiveData subscribes to
     * the Flowable only while it has active observers.
     */
    val loyaltyAvailableProductsLiveData: LiveData<LoyaltyAvailableProductsModel.State> =
        loyaltyAvailableProductsModel.stateObservable.toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    /**
     * The same conversion is applied to the app-wide Cart stream, so every observer sees the
     * latest cart response.
     */
    val cartLiveData: LiveData<ShoppingCartResponse> =
        Cart.cartObservable.toFlowable(BackpressureStrategy.LATEST).toLiveData()
    private val _propertyEstimateLiveData = MutableLiveData<PropertyInsights>()
    val propertyEstimateLiveData: LiveData<PropertyInsights> get() = _propertyEstimateLiveData

    /**
     * Starts from a default ListingAdState. Events reach it through listingLoaded, onRefresh,
     * onAdPreloadTriggered and adViewSuccessfullyCreated.
     */
    private val adsStore: Store<ListingAdState, ListingAdEvent> =
        Store(ListingAdState())

    val adViewEventLiveData = MutableLiveData<ListingAdViewEvent>()

    /**
     * Gets the ad view event LiveData so that it can emit ad view events to the screen.
     */
    private val adsStateObserver = ListingAdsStateObserver(
        adsStore,
        adsTargetingRepo,
        adViewEventLiveData
    )

    val appliedJobStateLiveData = SingleLiveEvent<AppliedJobState>()

    /**
     * Stops the ad observer and disposes the Rx subscriptions before the base class clears the
     * rest.
     */
    override fun onCleared() {
        adsStateObserver.clear()
        disposables.dispose()
        super.onCleared()
    }

    /**
     * The ad section shares adsStore with this class. The achievement section's setting is parsed
     * from remote config once, at construction.
     */
    val sectionDelegates: List<SectionDelegate<*>> = listOf(
        ListingAdSectionDelegate(adsStore),
        AchievementSectionDelegate(appConfig.marketplaceSubConfig().parseLdpAchievementCardExperience())
    )

    init {
        // Runs before any retrieve method can launch on scope.
        scope = viewModelScope
        // The loyalty Load event is only published when a session already exists. Otherwise the
        // loyalty state is not loaded from here.
        if (sessionManager.isSessionInitialised) {
            loyaltyAvailableProductsModel.publish(LoyaltyAvailableProductsModel.Event.Load)
        }
        // Registered at construction, so the observer sees every event this class sends later.
        adsStore.observe(adsStateObserver)
    }

    fun notifyListingAdapterLoaded() {
        _listingAdapterLoaded.value = true
    }

    val testDriveConditionsLiveData = MutableLiveData<TestDriveConditions>()
    /**
     * Requests on the io scheduler and delivers on the main thread, so setting value directly is
     * allowed. body() can be null for an unsuccessful response, and that null is then set as the
     * value. Errors are only logged.
     */
    fun retrieveTestDriveConditions() {
        motorsListingDataSource.getTestDriveConditions(listingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    logger.logException(
                        Log.DEBUG, "Failed to retrieve test drive conditions", throwable
                    )
                },
                onSuccess = {
                    testDriveConditionsLiveData.value = it.body()
                }
            ).addTo(disposables)
    }

    /**
     * Each emission of the flow is posted as it arrives, and a null emission posts null.
     * Collection lasts until the flow completes or scope is cancelled, so repeated calls run
     * parallel collectors.
     */
    fun retrievePropertyEstimates(listingId: String, isAgentListing: Boolean) {
        scope.launch(Dispatchers.IO + LogErrorExceptionHandler(TAG)) {
            propertyInsightsRepository.getPropertyInsightsFlow(listingId).collect { networkInsights ->
                _propertyEstimateLiveData.postValue(
                    networkInsights?.let { PropertyInsights.fromWrapper(it, isAgentListing) }
                )
            }
        }
    }

    val newCarShowRoomLiveData = MutableLiveData<NewCarShowRoomModel>()
    fun retrieveNewCarShowRoom(make: String?, model: String?, year: Int) {
        // Returns without doing anything unless make and model are non-empty and year is positive.
        // For example, year 0 fetches nothing.
        if (!make.isNullOrEmpty() && !model.isNullOrEmpty() && year > 0) {
            scope.launch(Dispatchers.IO) {
                runCatching {
                    motorsListingDataSource.getNewCarShowRoomData(
                        make = make,
                        model = model,
                        year = year
                    )
                }.onSuccess { response ->
                    response.newCarShowroomModels?.firstOrNull()?.let {
                        newCarShowRoomLiveData.postValue(it)
                    }
                }.onFailure { error: Throwable ->
                    Timber.i(error, "Could not get new car showroom entry point, failing silently")
                }
            }
        }
    }

    /**
     * Returns the Job so that the caller can join or cancel it. The repository's result is paired
     * with the status that was requested.
     */
    fun updateJobAppliedStatus(listingId: String, appliedStatus: Int): Job =
        viewModelScope.launch(Dispatchers.IO + LogErrorExceptionHandler(TAG)){
            val value = appliedJobsRepository.updateJobAppliedStatus(listingId, appliedStatus)
            appliedJobStateLiveData.postValue(AppliedJobState(value, appliedStatus))
        }

    private val _categoryPath = MutableLiveData<String>()
    val categoryPath: LiveData<String> = _categoryPath

    private val _agentInformationLiveData = MutableLiveData<AgentInformation?>()
    val agentInformationLiveData: LiveData<AgentInformation?> = _agentInformationLiveData
    /**
     * Every value the flow emits is posted, including null.
     */
    fun retrieveAgentInformation(memberId: Int) {
        scope.launch(Dispatchers.IO + LogErrorExceptionHandler(TAG)) {
            agentInformationRepository.getAgentInformation(memberId)
                .collect {
                    _agentInformationLiveData.postValue(it)
                }
        }
    }

    private val _partnerCardsLiveData = MutableLiveData<List<PartnerCardUIData>?>()
    val partnerCardsLiveData: LiveData<List<PartnerCardUIData>?> = _partnerCardsLiveData

    fun retrievePartnerCards(listingId: String) {
        scope.launch(Dispatchers.IO + LogErrorExceptionHandler(TAG)) {
            // A null result skips the map and sort, but also still runs and posts null. Cards are
            // sorted ascending, so priorities 3, 1, 2 post as 1, 2, 3.
            partnerCardsRepository.retrievePartnerCards(listingId)
                ?.map { partnerCard ->
                    partnerCard.toPartnerCard(isSubtitleEnabled = true)
                }
                ?.sortedBy { it.priority }
                .also {
                    _partnerCardsLiveData.postValue(it)
                }
        }
    }

    fun listingLoaded(listing: Listing, accessibilitySettingsEnabled: Boolean) {
        // The ad is left out when accessibility settings are enabled or when the configured ad
        // position for this listing is 0.
        val loadLdpWithoutAd = accessibilitySettingsEnabled ||
            listing.positionLDPAdAboveSection(appConfig) == 0
        // An event is only sent when the listing differs from the one the store holds, so
        // reloading the same listing does not reset the ad state.
        if (adsStore.state.listingId != listing.listingId) {
            if (loadLdpWithoutAd) {
                adsStore.send(DisableAd)
            } else {
                adsStore.send(ListingIdUpdated(listing.listingId))
            }
        }
        // Runs on every call, including for a listing that is unchanged.
        getCategoryPath(listing.category)
    }

    private val _dealerServiceResponseLiveData = MutableLiveData<List<DealerServiceResponse>>()
    val dealerServiceResponseLiveData: LiveData<List<DealerServiceResponse>> = _dealerServiceResponseLiveData

    fun retrieveDealerServiceConfiguration(memberId: String?): Job =
        viewModelScope.launch(Dispatchers.IO + LogErrorExceptionHandler(TAG)) {
            // A null member id, an unsuccessful response or a null body all leave the LiveData
            // untouched.
            if (memberId == null) {
                return@launch
            }

            val response = motorsListingDataSource.getDealerServicesConfiguration(memberId)

            if (response.isSuccessful) {
                val dealerServicesConfigList = response.body() ?: return@launch
                _dealerServiceResponseLiveData.postValue(dealerServicesConfigList)
            }
        }

    /**
     * Resolves the listing's category to its parent, then posts the parent's path. A missing
     * category or a null parentId posts null instead.
     */
    private fun getCategoryPath(mcat: String) {
        scope.launch(Dispatchers.IO) {
            val categoryParentId =
                categoryDatabaseRepository.getCategoryByMcat(mcat)?.parentId ?: run {
                    _categoryPath.postValue(null)
                    return@launch
                }
            val categoryPath =
                categoryDatabaseRepository.getCategoryById(categoryParentId)
            _categoryPath.postValue(categoryPath.path)
        }
    }

    fun onRefresh() {
        // Reads the lateinit listingId, so it must already be set.
        adsStore.send(ListingRefreshed(listingId))
    }

    fun onAdPreloadTriggered() {
        adsStore.send(PreloadAdData)
    }

    fun adViewSuccessfullyCreated(adManagerAdView: ListingAd) {
        adsStore.send(AdViewCreated(adManagerAdView))
    }

    /**
     * Declared after the init block and the methods, but initialised with the other properties at
     * construction, so it exists before retrieveTestDriveConditions can add to it. onCleared
     * disposes it, so subscriptions added here stop when the ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // The fully qualified class name, passed as the tag to LogErrorExceptionHandler.
        private val TAG = ListingViewModel::class.java.name
    }
}
