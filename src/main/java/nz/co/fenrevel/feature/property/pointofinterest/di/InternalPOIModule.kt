/*
 * Builds the point-of-interest objects by hand, with no framework doing the wiring. It makes a
 * RetrofitService from an environment and an HTTP client, then a POIDataStore that combines that
 * service, a travel-time resource provider, a database connector and a dispatcher. A POIRepository
 * then wraps the store. Callers must follow that order: the service and connector first, then the
 * data store, then the repository.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.data.POIDataStore
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector
import nz.co.fenrevel.feature.property.pointofinterest.di.providers.TravelTimeResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.network.RetrofitService
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient

class InternalPOIModule {
    fun provideRetrofitService(
        environment: ApiEnvironment,
        okHttpClient: OkHttpClient
    ): RetrofitService = RetrofitService(environment, okHttpClient)

    /**
     * The declared type is the interface, but the object behind it is a TravelTimeResourceProvider
     * built from the given context.
     */
    fun providePOIResourceProvider(context: Context): POIResourceProvider = TravelTimeResourceProvider(context)

    /**
     * Takes the concrete TravelTimeResourceProvider rather than the POIResourceProvider interface
     * returned above. The dispatcher is passed to the store's constructor last.
     */
    fun providePOIDataSource(
        retrofit: RetrofitService,
        ioDispatcher: CoroutineDispatcher,
        travelTimeResourceProvider: TravelTimeResourceProvider,
        recentAddressDbConnector: POIDbConnector
    ): POIDataStore = POIDataStore(retrofit, travelTimeResourceProvider, recentAddressDbConnector, ioDispatcher)

    fun providePOIRepository(dataSource: POIDataStore): POIRepository = POIRepository(dataSource)
}
