/*
 * Provides the watchlist repository and its helpers to the rest of the app. The watchlist count is
 * kept by the session, and the invite use case works on the collections repository.
 */
package nz.co.fenrevel.watchlist.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository
import nz.co.fenrevel.watchlist.domain.CollectionInviteUseCase
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository

/**
 * What the watchlist module gives the rest of the app.
 */
@Module
object WatchlistExposingModule {

    /**
     * Builds the repository API from the watchlist cache, data source, count incrementer,
     * collection cache and dispatcher, passed in that order.
     */
    @Provides
    fun provideWatchlistRepository(
        watchlistCache: WatchlistCacheable,
        dataSource: WatchlistDataSource,
        watchlistIncrementable: WatchlistIncrementable,
        collectionCache: CollectionCache,
        dispatcher: CoroutineDispatcher
    ): WatchlistRepositoryApi =
        WatchlistRepository(watchlistCache, dataSource, watchlistIncrementable, collectionCache, dispatcher)

    /**
     * The member's watchlist count is kept by the session.
     */
    @Provides
    fun provideWatchlistIncrementable(sessionManager: SessionManager): WatchlistIncrementable =
        object : WatchlistIncrementable {
            // Passes the count on to the session unchanged; nothing is stored here.
            override fun incrementWatchlistCount(count: Int) {
                sessionManager.incrementWatchlistCount(count)
            }
        }

    @Provides
    fun provideCollectionInviteUseCase(collectionsRepository: CollectionsRepository): CollectionInviteUseCase =
        CollectionInviteUseCase(collectionsRepository)
}
