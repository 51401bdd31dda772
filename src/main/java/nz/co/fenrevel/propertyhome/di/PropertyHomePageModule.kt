/*
 * Builds the property home page's data objects through plain factory functions in a companion
 * object. The data store is the shared piece: it is made from the network service, category
 * manager, dispatcher and three feature settings. The suggested-for-you use case and the
 * repository each take a data store, so a data store must exist before either of them can be
 * built.
 */
package nz.co.fenrevel.propertyhome.di

import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository
import nz.co.fenrevel.propertyhome.network.client.RetrofitService
import nz.co.fenrevel.propertyhome.usecases.PropertySuggestedForYouUseCase
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

abstract class PropertyHomePageModule {

    companion object {

        /**
         * Arguments are passed by position, so their order here must match the data store
         * constructor's parameter order.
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
         * Returns the property implementation typed as the SuggestedForYouUseCase interface, so
         * callers depend only on that interface.
         */
        fun provideSuggestedForYouUseCase(
            dataStore: PropertyHomePageDataStore,
            watchlistManager: WatchlistCollectionManager,
            dispatcher: CoroutineDispatcher,
        ): SuggestedForYouUseCase = PropertySuggestedForYouUseCase(dataStore, watchlistManager, dispatcher)

        /**
         * The repository gets the data store and the session manager.
         */
        fun providePropertyHomePageRepository(
            dataStore: PropertyHomePageDataStore,
            sessionManager: SessionManager
        ) = PropertyHomePageRepository(
            dataStore, sessionManager
        )

    }
}
