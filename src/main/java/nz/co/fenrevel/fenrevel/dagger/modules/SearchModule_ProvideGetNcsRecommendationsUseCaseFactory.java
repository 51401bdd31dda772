/*
 * Assembles a GetNcsRecommendationsUseCase from a recommendations repository and a logger, and
 * leaves the construction to the SearchModule singleton. The two providers are stored at creation
 * and only read inside get. Each get call therefore asks both for their current values, repository
 * first and then logger, before passing them to the static provide method.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.ncsrecommendations.business.GetNcsRecommendationsUseCase;
import nz.co.fenrevel.feature.ncsrecommendations.data.NcsRecommendationsRepository;
import nz.co.fenrevel.logging.api.Logger;

public final class SearchModule_ProvideGetNcsRecommendationsUseCaseFactory implements Factory<GetNcsRecommendationsUseCase> {
    private final Provider<NcsRecommendationsRepository> repositoryProvider;

    private final Provider<Logger> loggerProvider;

    private SearchModule_ProvideGetNcsRecommendationsUseCaseFactory(
            Provider<NcsRecommendationsRepository> repositoryProvider, Provider<Logger> loggerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public GetNcsRecommendationsUseCase get() {
        // Argument order matches provideGetNcsRecommendationsUseCase: repository, then logger.
        return provideGetNcsRecommendationsUseCase(repositoryProvider.get(), loggerProvider.get());
    }

    public static SearchModule_ProvideGetNcsRecommendationsUseCaseFactory create(
            Provider<NcsRecommendationsRepository> repositoryProvider, Provider<Logger> loggerProvider) {
        return new SearchModule_ProvideGetNcsRecommendationsUseCaseFactory(repositoryProvider, loggerProvider);
    }

    public static GetNcsRecommendationsUseCase provideGetNcsRecommendationsUseCase(
            NcsRecommendationsRepository repository, Logger logger) {
        // Rejects a null use case with a NullPointerException, so get never returns null.
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideGetNcsRecommendationsUseCase(
                repository, logger));
    }
}
