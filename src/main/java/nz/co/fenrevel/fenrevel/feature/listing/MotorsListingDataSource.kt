/*
 * Fetches a motors listing and related dealer, finance, test-drive and showroom data through the
 * wrapper's APIs. Only the motors listing is cached, as a single entry of the last listing id and
 * its shared Single. That entry is cleared on any trim-memory signal, when the fetch fails, and
 * after finance preferences are saved. Every other method passes its API call straight through.
 */
package nz.co.fenrevel.fenrevel.feature.listing

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FinanceEstimate
import nz.co.fenrevel.wrapper.model.FinanceTerm
import nz.co.fenrevel.wrapper.model.NewCarShowRoom
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.request.FinancePreferencesRequest
import nz.co.fenrevel.wrapper.model.response.DealerServiceResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

import retrofit2.Response

class MotorsListingDataSource(private var wrapper: FenreVelWrapper, trimMemoryCallback: Observable<Int>) {

    /**
     * Every emitted trim level clears the listing cache, whatever its value.
     */
    private val disposable: Disposable = trimMemoryCallback.subscribe { trimMemory() }

    private var cachedListingId: String? = null
    private var cachedListingStream: Single<MotorsListingResponse>? = null

    private fun trimMemory() {
        clearListingCache()
    }

    @JvmOverloads
    fun getMotorsListing(listingId: String, refresh: Boolean = false): Single<MotorsListingResponse> {
        // Hands back the same cached Single when the id matches and no refresh is asked for.
        // Because of cache(), later subscribers get the stored result and no new request is made.
        if (refresh.not() && listingId == cachedListingId && cachedListingStream != null)
            return cachedListingStream!!

        cachedListingId = listingId
        cachedListingStream = wrapper.motorsListingApi
            .retrieveMotorsListingRx(listingId)
            .map { it.body()!! }
            .doOnError { clearListingCache() }
            .cache()
        return cachedListingStream!!
    }

    private fun clearListingCache() {
        cachedListingId = null
        cachedListingStream = null
    }

    fun getDealersListings(customerId: String): Observable<Response<SearchResponse>> =
        wrapper.motorsDealerApi.retrieveDealersListingsRx(customerId, hashMapOf())

    fun getTestDriveConditions(listingId: String): Single<Response<TestDriveConditions>> =
        wrapper.listingApi.retrieveTestDriveConditionsRx(listingId)

    suspend fun getNewCarShowRoomData(make: String, model: String, year: Int): NewCarShowRoom = wrapper.newCarShowroomApi.retrieveNewCarShowRoomUrl(make, model, year, 0)

    fun getConsumerFinance(listingId: String): Single<Response<ConsumerFinance>> = wrapper.motorsListingApi.retrieveMotorsListingConsumerFinance(listingId)

    fun getDealerFinance(listingId: String): Single<Response<FinanceEstimate>> = wrapper.listingApi.retrieveFinanceEstimateRx(listingId)

    /**
     * On success the listing cache is cleared, so the next getMotorsListing call fetches again
     * instead of replaying the earlier response.
     */
    fun updateFinancePreferences(term: FinanceTerm, deposit: Int): Single<Response<GenericResponse>> =
        wrapper.myFenreVelApi.saveFinancePreferencesRx(FinancePreferencesRequest(term, deposit.toDouble()))
            .doOnSuccess { clearListingCache() }

    suspend fun getDealerServicesConfiguration(customerId: String): Response<List<DealerServiceResponse>> =
        wrapper.motorsDealerApi.retrieveDealerServicesConfiguration(customerId)
}
