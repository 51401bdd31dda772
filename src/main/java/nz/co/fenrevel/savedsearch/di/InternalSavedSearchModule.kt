/*
 * Plain factory for the saved search repository and its use cases. The repository runs the data
 * store's blocking calls on the given dispatcher. The list use case adds search support,
 * categories and logging on top of the repository, and the new-listings counter needs only search
 * support.
 */
package nz.co.fenrevel.savedsearch.di

import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase
import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository
import nz.co.fenrevel.savedsearch.usecase.DefaultSavedSearchUseCase
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.SearchSupportAPI

/**
 * Builds the saved search repository and use cases; each call makes a new instance.
 */
internal class InternalSavedSearchModule {

    fun providesSavedSearchRepository(
        dataStore: SavedSearchDataStore,
        sessionManager: SessionManager,
        dispatcher: CoroutineDispatcher
    ): SavedSearchRepository = SavedSearchRepository(dataStore, sessionManager, dispatcher)

    /**
     * Returns DefaultSavedSearchUseCase over the repository, exposed as SavedSearchUseCase.
     */
    fun provideRecentSearchUseCase(
        repository: SavedSearchRepository,
        supportAPI: SearchSupportAPI,
        categoryManager: CategoryManager,
        logger: Logger
    ): SavedSearchUseCase = DefaultSavedSearchUseCase(repository, supportAPI, categoryManager, logger)

    /**
     * The counter holds no state besides supportAPI, so separate instances behave alike.
     */
    fun provideGetNewListingsCountForSavedSearchUseCase(
        supportAPI: SearchSupportAPI
    ): GetNewListingsCountForSavedSearchUseCase = GetNewListingsCountForSavedSearchUseCase(supportAPI)
}
