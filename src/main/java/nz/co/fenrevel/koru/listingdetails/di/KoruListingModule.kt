/*
 * Binds the listing-details interfaces SectionsFactory and WatchListUseCaseApi to their
 * implementations, passing in the session, remote-config and watchlist dependencies that the graph
 * supplies.
 */
package nz.co.fenrevel.koru.listingdetails.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.koru.listingdetails.sections.SectionsFactory
import nz.co.fenrevel.koru.listingdetails.sections.SectionsFactoryImpl
import nz.co.fenrevel.koru.listingdetails.viewmodel.usecases.WatchListUseCase
import nz.co.fenrevel.koru.listingdetails.viewmodel.usecases.WatchListUseCaseApi
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

@Module
abstract class KoruListingModule {

    /**
     * The provider methods sit in a companion object so Dagger can call them without creating the
     * abstract module.
     */
    @Module
    companion object {
        /**
         * Unscoped: each request builds a new SectionsFactoryImpl.
         */
        @Provides
        fun provideSectionsFactory(
            sessionManager: SessionManager,
            appConfig: RemoteConfig
        ): SectionsFactory = SectionsFactoryImpl(sessionManager, appConfig)

        /**
         * Also unscoped, so each injection point gets its own WatchListUseCase.
         */
        @Provides
        fun provideWatchListUseCase(
            watchlistCollectionManager: WatchlistCollectionManager,
            sessionManager: SessionManager
        ): WatchListUseCaseApi = WatchListUseCase(watchlistCollectionManager, sessionManager)
    }
}
