/*
 * Drives the dealer showroom screen. Model state lives in a Store built from the initial state,
 * and the delegate turns it into a view state through stateMapper, which builds the ordered list
 * of showroom sections. initialize starts coroutine loads for the rating overview, the dealer's
 * latest listings and, when a remote config flag allows, the dealer services. Each load runs only
 * while that part of the state is still null, and each reports back by sending a domain event to
 * the store. Click handlers leave the state alone and send view events instead; the finance path
 * goes through login first when no session is initialised.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.toVideoMedia
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.DealerShowroom
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.feature.dealershowroom.domain.DealerServicesLoaded
import nz.co.fenrevel.fenrevel.feature.dealershowroom.domain.DealerShowroomEvent
import nz.co.fenrevel.fenrevel.feature.dealershowroom.domain.DealerShowroomState
import nz.co.fenrevel.fenrevel.feature.dealershowroom.domain.ListingsLoaded
import nz.co.fenrevel.fenrevel.feature.dealershowroom.domain.RatingsLoaded
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.AboutUs
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerContactType
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerHeader
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerRating
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerServices
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerShowroomItem
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.LatestListings
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorListingDataSource
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model.DealerServiceMapper
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerVideo
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse

@Instrumented
class DealerShowroomViewModel(
        initialState: DealerShowroomState,
        val sessionManager: SessionManager,
        private val motorListingDataSource: MotorListingDataSource,
        private val appConfig: RemoteConfig,
        private val analytics: Analytics
) : ViewModel(),
        ScaffoldStoreViewModel<DealerShowroomState, DealerShowroomEvent, DealerShowroomViewState, DealerShowroomViewEvent> by
        ScaffoldStoreViewModelDelegate(
                store = Store(initialState),
                stateMapper = Companion::stateMapper) {

    private val disposables = CompositeDisposable()

    companion object {
        private val TAG = DealerShowroomViewModel::class.java.name

        // A pure function of the model state, handed to the delegate as its state mapper, so each
        // call rebuilds the whole view state from the model state alone.
        fun stateMapper(modelState: DealerShowroomState): DealerShowroomViewState {
            return DealerShowroomViewState(buildItems(modelState))
        }

        // The header is always first and always present. Each later section is null when it has
        // nothing to show, and listOfNotNull drops it while keeping the rest in order. For
        // example, take empty listings, no aboutUs, no video, a rating overview with 3 ratings and
        // non-null services: the result is header, rating, services.
        private fun buildItems(state: DealerShowroomState): List<DealerShowroomItem> {
            val header = DealerHeader(state.dealership, state.listingId)
            return listOfNotNull(header,
                    buildLatestListings(state.listings),
                    buildAboutUs(state.dealership.aboutUs),
                    buildDealerVideo(state.dealership.video),
                    buildDealerRating(state.ratingOverview),
                    builderDealerServices(state.dealerServices))
        }

        // Null and empty text both give no About Us section, but a string holding only a space
        // still gives one.
        private fun buildAboutUs(aboutUs: String?): DealerShowroomItem? = aboutUs?.takeIf { it.isNotEmpty() }
                ?.let { AboutUs(it) }


        // An overview with zero ratings is hidden just like a missing one; any non-zero count
        // gives a rating section.
        private fun buildDealerRating(ratingOverview: DealerRatingOverviewResponse?): DealerShowroomItem? {
            return ratingOverview
                    ?.takeIf { it.numberOfRatings != 0 }
                    ?.let { DealerRating(it) }
        }

        private fun buildLatestListings(listings: List<Listing>?): DealerShowroomItem? =
                listings?.takeIf { it.isNotEmpty() }?.let { LatestListings(it) }

        // The section appears only when the conversion yields non-null media. The model class is
        // fully qualified because the imported DealerVideo is the wrapper type.
        private fun buildDealerVideo(video: DealerVideo?): DealerShowroomItem? = video?.toVideoMedia()
                ?.let { nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerVideo(it) }

        // Only null is filtered out here, so an empty services list still produces a
        // DealerServices section.
        private fun builderDealerServices(dealerServices: List<DealerService>?): DealerShowroomItem? =
                dealerServices?.let { DealerServices(dealerServices) }
    }

    fun initialize() {
        // A load is skipped when its data is already in the state, so an initial state that
        // carries ratings, listings or services needs no request for them.
        if (store.state.ratingOverview == null) {
            loadDealerRating(store.state.listingId)
        }
        if (store.state.listings == null) {
            loadLatestListings(store.state.dealership.id.toString())
        }
        // Services need both the config flag and missing data. With the flag off, only services
        // already present in the initial state are shown.
        if (appConfig.motorsSubConfig().enableDealerServicesSectionByConfig
                && store.state.dealerServices == null) {
            loadDealerServices(store.state.dealership.id.toString())
        }
        // The screen view is tracked on every call, whichever loads were started.
        analytics.track(DealerShowroom(store.state.dealership.id.toString()))
    }

    private fun loadDealerRating(listingId: String) {
        // The rating is taken from the full listing fetched by listingId, not by dealer id. A
        // thrown error and a null listing both end in RatingsLoaded(null), so failure and success
        // each send a RatingsLoaded event.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            store.send(RatingsLoaded(null))
        }
        viewModelScope.launch(exceptionHandler) {
            val listing = motorListingDataSource.getMotorsListing(listingId)
            store.send(RatingsLoaded(listing?.dealerRatingsOverview))
        }
    }

    private fun loadLatestListings(customerId: String) {
        // A thrown error, a non-success response and a missing body all end as
        // ListingsLoaded(null).
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            store.send(ListingsLoaded(null))

        }
        viewModelScope.launch(exceptionHandler) {
            val response = motorListingDataSource.getDealersLatestListings(customerId, 12)
            if (response.isSuccessful) {
                store.send(ListingsLoaded(response.body()?.listings))
            } else {
                store.send(ListingsLoaded(null))
            }
        }
    }

    private fun loadDealerServices(customerId: String?) {
        customerId ?: return
        // Unlike the other loads, this one runs on Dispatchers.IO and its handler only logs, so a
        // thrown error sends no DealerServicesLoaded event.
        viewModelScope.launch(Dispatchers.IO + LogErrorExceptionHandler(TAG)) {
            val response = motorListingDataSource.getDealerServices(customerId)
            if (response.isSuccessful) {
                // A successful response with a null body sends nothing. Otherwise the list is
                // mapped to UI models before it is sent to the store.
                response.body()?.let { list ->
                    store.send(DealerServicesLoaded(DealerServiceMapper.convertDealerServiceResponseToUI(list)))
                }
            } else {
                store.send(DealerServicesLoaded(null))
            }
        }
    }

    fun onContactButtonClicked(contactType: DealerContactType) {
        sendViewEvent(LaunchContactType(contactType))
    }

    fun onFinanceServicesClicked() {
        // Without an initialised session the user is sent to login first, and onLoginSuccess then
        // opens the finance form.
        when (sessionManager.isSessionInitialised) {
            true -> sendViewEvent(OpenFinanceForm)
            false -> sendViewEvent(OpenLogin)
        }
    }

    fun onLoginSuccess() {
        sendViewEvent(OpenFinanceForm)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
