/*
 * Data access for points of interest: recent addresses go through the database connector, and
 * saved places go through a Retrofit API built from the RetrofitService. Every call runs inside
 * withContext on the injected IO dispatcher, so callers may invoke it from the main thread.
 * POIRepository is the layer that calls these methods.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.network.POIApi
import nz.co.fenrevel.feature.property.pointofinterest.network.RetrofitService

/**
 * The points-of-interest data source: the recent addresses live in the app's database through
 * the connector, the saved places on the server, and all storage work runs on the IO dispatcher.
 */
class POIDataStore(
    private val retrofit: RetrofitService,
    private val resourceProvider: POIResourceProvider,
    private val recentAddressDbConnector: POIDbConnector,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * withContext covers only the call that hands back the Flow; the Flow's later collection runs
     * wherever the caller collects it.
     */
    suspend fun getRecentAddresses(): Flow<List<POIRecentAddressEntity>> = withContext(ioDispatcher) {
        recentAddressDbConnector.getRecentAddresses()
    }

    /**
     * Suspends until the connector finishes, and its failures reach the caller.
     */
    suspend fun saveRecentAddress(address: POIRecentAddressEntity) = withContext(ioDispatcher) {
        recentAddressDbConnector.insertRecentAddressAndTrim(address)
    }

    suspend fun deleteRecentAddress(address: POIRecentAddressEntity) = withContext(ioDispatcher) {
        recentAddressDbConnector.deleteRecentAddress(address)
    }

    suspend fun clearRecentAddresses() = withContext(ioDispatcher) {
        recentAddressDbConnector.clearRecentAddresses()
    }

    /**
     * Builds a new API proxy from the shared Retrofit instance on each call. HTTP and network
     * failures are thrown from this suspend call to the caller.
     */
    suspend fun getSavedPlaces(): List<POISavedPlace> = withContext(ioDispatcher) {
        retrofit.retrofit.create(POIApi::class.java).getSavedPlaces()
    }

    suspend fun savePlace(place: POISavedPlace) = withContext(ioDispatcher) {
        retrofit.retrofit.create(POIApi::class.java).savePlace(place)
    }

    suspend fun deletePlace(id: String) = withContext(ioDispatcher) {
        retrofit.retrofit.create(POIApi::class.java).deletePlace(id)
    }
}
