/*
 * Wires the Trixel client for Dagger. A TrixelRetrofitService built from the client configuration
 * supplies the Retrofit instance, Retrofit creates the TrixelApi from it, and that API plus the
 * logger make the DefaultTrixelRepository handed out as TrixelRepository.
 */
package nz.co.fenrevel.trixel.tracking.di

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository
import nz.co.fenrevel.trixel.tracking.network.DefaultTrixelRepository
import nz.co.fenrevel.trixel.tracking.network.TrixelApi
import nz.co.fenrevel.trixel.tracking.network.TrixelRetrofitService
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The Trixel client, its API and the repository the sold listing details report through.
 */
@Module
object TrixelNetworkModule {

    @Provides
    fun provideTrixelRetrofitService(clientConfiguration: FenreVelWrapper.ClientConfiguration): TrixelRetrofitService =
        TrixelRetrofitService(clientConfiguration)

    /**
     * Retrofit builds the TrixelApi implementation from the interface's annotations, so its calls
     * share that service's base URL, cookie jar and user agent header.
     */
    @Provides
    fun provideTrixelApi(retrofitService: TrixelRetrofitService): TrixelApi =
        retrofitService.retrofit.create(TrixelApi::class.java)

    @Provides
    fun provideTrixelRepository(trixelApi: TrixelApi, logger: Logger): TrixelRepository =
        DefaultTrixelRepository(trixelApi, logger)
}
