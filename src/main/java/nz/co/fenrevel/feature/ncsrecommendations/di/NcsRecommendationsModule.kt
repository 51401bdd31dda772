/*
 * Builds the recommendation feature's objects by hand from dependencies supplied by the caller. A
 * Context becomes the resource provider, and the repository and logger become the use case. The
 * view model and view holder factories are handed out as their API interfaces. The module keeps no
 * state, and each provide call makes a new instance.
 */
package nz.co.fenrevel.feature.ncsrecommendations.di

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewHolderFactoryApi
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelProviderApi
import nz.co.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewModel
import nz.co.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewModelProvider
import nz.co.fenrevel.feature.ncsrecommendations.business.GetNcsRecommendationsUseCase
import nz.co.fenrevel.feature.ncsrecommendations.data.NcsRecommendationsRepository
import nz.co.fenrevel.feature.ncsrecommendations.view.NcsRecommendationsViewHolderFactory
import nz.co.fenrevel.feature.ncsrecommendations.view.NcsResourceProvider
import nz.co.fenrevel.logging.api.Logger

@Instrumented
class NcsRecommendationsModule {

    fun provideNcsResourceProvider(context: Context) = NcsResourceProvider(context)

    fun provideGetNcsRecommendationsUseCase(
        repository: NcsRecommendationsRepository,
        logger: Logger
    ) = GetNcsRecommendationsUseCase(repository, logger)

    /**
     * Declared as the Api interface so code outside the feature never sees the concrete provider.
     * The view model factory is passed in rather than built here.
     */
    fun provideNcsRecommendationsViewModelProvider(
        ncsRecommendationsViewModelFactory: ViewModelFactory<NcsRecommendationsViewModel>
    ): NcsRecommendationsViewModelProviderApi =
        NcsRecommendationsViewModelProvider(ncsRecommendationsViewModelFactory)

    /**
     * This needs no dependencies, and every call returns a fresh factory.
     */
    fun provideNcsRecommendationsViewHolderFactory(): NcsRecommendationsViewHolderFactoryApi =
        NcsRecommendationsViewHolderFactory()
}
