/*
 * Dagger bindings that build the recent search repository and use case from graph dependencies.
 * They are unscoped, so each injection gets a new instance. The repository takes whichever
 * CoroutineDispatcher the graph binds, and the use case sits on top of the repository with search
 * support, categories and logging.
 */
package nz.co.fenrevel.recentsearch.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase
import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository
import nz.co.fenrevel.recentsearch.usecase.DefaultRecentSearchUseCase
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.SearchSupportAPI

@Module
class InternalRecentSearchesModule {

    @Provides
    fun provideRecentSearchRepository(
        dataSource: RecentSearchDataSource,
        sessionManager: SessionManager,
        dispatcher: CoroutineDispatcher,
    ): RecentSearchRepository = RecentSearchRepository(dataSource, sessionManager, dispatcher)

    /**
     * DefaultRecentSearchUseCase is exposed only as the RecentSearchUseCase interface.
     */
    @Provides
    fun provideRecentSearchUseCase(
        recentSearchRepository: RecentSearchRepository,
        supportAPI: SearchSupportAPI,
        categoryManager: CategoryManager,
        logger: Logger,
    ): RecentSearchUseCase = DefaultRecentSearchUseCase(recentSearchRepository, supportAPI, categoryManager, logger)
}
