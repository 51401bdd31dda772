/*
 * Wires the location options chain for region selection in dependency order. A RetrofitService
 * built from the API environment and the HTTP client feeds the data store, which works on the
 * given dispatcher, and the data store feeds the repository. The mapper binding hands out the
 * default mapper under the LocationParameterMapper interface. The name resolver combines that
 * mapper with the location options use case, a dispatcher and a logger.
 */
package nz.co.fenrevel.feature.search.di

import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository
import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver
import nz.co.fenrevel.feature.search.ui.refine.location.domain.DefaultLocationParameterMapper
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase
import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.location.LocationParameterMapper
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient

/**
 * Supplies the multi-region location selection: the location options service, its data store and
 * repository, the parameter mapper and the location name resolver.
 */
object MultiRegionSelectionModule {

    fun provideLocationRetrofitService(environment: ApiEnvironment, client: OkHttpClient): RetrofitService =
        RetrofitService(environment, client)

    fun provideLocationOptionsDataStore(service: RetrofitService, dispatcher: CoroutineDispatcher): LocationOptionsDataStore =
        LocationOptionsDataStore(service, dispatcher)

    fun provideLocationOptionsRepository(dataStore: LocationOptionsDataStore): LocationOptionsRepository =
        LocationOptionsRepository(dataStore)

    /**
     * Returns the very instance it receives, so anything asking for the interface gets the
     * DefaultLocationParameterMapper.
     */
    fun provideLocationParameterMapper(mapper: DefaultLocationParameterMapper): LocationParameterMapper = mapper

    fun provideAsyncLocationNameResolver(
        mapper: LocationParameterMapper,
        locationOptionsUseCase: GetLocationOptionsUseCase,
        dispatcher: CoroutineDispatcher,
        logger: Logger
    ): AsyncLocationNameResolver = AsyncLocationNameResolver(mapper, locationOptionsUseCase, dispatcher, logger)
}
