/*
 * Builds the local search repository by wrapping the search info provider and the parameter list
 * config in a SearchInfoLocalSearchRepository.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.dagger

import java.lang.ref.WeakReference

import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.fenrevel.feature.local.search.dagger.LocalSearchComponent.LocalSearchInfoProvider
import nz.co.fenrevel.fenrevel.feature.local.search.repository.LocalSearchRepository
import nz.co.fenrevel.fenrevel.feature.local.search.repository.searchinfo.SearchInfoLocalSearchRepository

class LocalSearchModule {

    /**
     * Hands the provider on still wrapped in its WeakReference rather than dereferencing it here.
     */
    fun provideLocalSearchRepository(
        searchInfoProvider: WeakReference<LocalSearchInfoProvider>,
        parameterListConfig: ParameterListConfig
    ): LocalSearchRepository = SearchInfoLocalSearchRepository(
        searchInfoProvider,
        parameterListConfig
    )
}
