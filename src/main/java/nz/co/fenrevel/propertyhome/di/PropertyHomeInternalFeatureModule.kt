/*
 * Builds the property home page's internal objects for dependency injection. The data store is
 * made from the Retrofit service, the category manager, a dispatcher and the three remote config
 * values; the suggestions use case and the repository both take that data store, so they share
 * whichever instance the graph supplies.
 */
package nz.co.fenrevel.propertyhome.di

import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.platform.braze.BrazeContentCardManager
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository
import nz.co.fenrevel.propertyhome.network.client.RetrofitService
import nz.co.fenrevel.propertyhome.usecases.PropertySuggestedForYouUseCase
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

/**
 * The property home page's data store, repository and suggestions, built by the companion's
 * providers; the class itself is never instantiated.
 */
abstract class PropertyHomeInternalFeatureModule {

    companion object {

        /**
         * Arguments go to the constructor in its own order; the config values come in their own
         * wrapper types, so the two JSON strings can be supplied by type without being mixed up.
         */
        fun providePropertyHomePageDataStore(
            retrofitService: RetrofitService,
            categoryManager: CategoryManager,
            dispatcher: CoroutineDispatcher,
            actionButtons: PropertyHomeActionButtons,
            guidesAndArticles: PropertyHomeGuidesAndArticles,
            enableSoldSearch: PropertyHomeEnableSoldSearch,
        ) = PropertyHomePageDataStore(
            retrofitService, categoryManager, dispatcher, actionButtons, guidesAndArticles,
            enableSoldSearch
        )

        /**
         * Declared as the SuggestedForYouUseCase interface, so callers get
         * PropertySuggestedForYouUseCase without naming it; it gets a dispatcher as the data store
         * does, along with the watchlist manager.
         */
        fun provideSuggestedForYouUseCase(
            dataStore: PropertyHomePageDataStore,
            watchlistManager: WatchlistCollectionManager,
            dispatcher: CoroutineDispatcher,
        ): SuggestedForYouUseCase = PropertySuggestedForYouUseCase(dataStore, watchlistManager, dispatcher)

        /**
         * The repository combines the data store with the session, Braze content cards and the
         * home page sub-config.
         */
        fun providePropertyHomePageRepository(
            dataStore: PropertyHomePageDataStore,
            sessionManager: SessionManager,
            brazeContentCardManager: BrazeContentCardManager,
            propertyHomeSubConfig: PropertyHomeSubConfig,
        ) = PropertyHomePageRepository(dataStore, sessionManager, brazeContentCardManager, propertyHomeSubConfig)
    }
}
