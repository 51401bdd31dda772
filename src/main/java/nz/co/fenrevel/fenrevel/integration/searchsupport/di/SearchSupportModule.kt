/*
 * Builds the SearchSupportAPI by handing the search info manager, coroutine dispatcher and
 * parameter list config straight to SearchSupportAPIIntegration, which runs its searches on that
 * dispatcher.
 */
package nz.co.fenrevel.fenrevel.integration.searchsupport.di

import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.fenrevel.integration.searchsupport.network.SearchSupportAPIIntegration
import nz.co.fenrevel.wrapper.model.SearchSupportAPI

/**
 * Module definition for Search Support API Integration.
 */
internal class SearchSupportModule {

    internal fun provideSearchInformation(
        searchInfoManager: SearchInfoManager,
        dispatcher: CoroutineDispatcher,
        parameterListConfig: ParameterListConfig
    ): SearchSupportAPI {
        // Each call constructs a new integration instance, since this module caches nothing.
        return SearchSupportAPIIntegration(
            searchInfoManager,
            dispatcher,
            parameterListConfig
        )
    }

}
