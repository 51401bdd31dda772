/*
 * Produces a GetLocationsUseCase from a LocalitiesRepository. get() resolves the repository from
 * its provider and passes it to the shared module object, and a null result raises an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase;

@Instrumented
public final class SearchModule_ProvideGetLocationsUseCaseFactory implements Factory<GetLocationsUseCase> {
    /**
     * Held unresolved, so the repository is only fetched when get() runs.
     */
    private final Provider<LocalitiesRepository> localitiesRepositoryProvider;

    private SearchModule_ProvideGetLocationsUseCaseFactory(Provider<LocalitiesRepository> localitiesRepositoryProvider) {
        this.localitiesRepositoryProvider = localitiesRepositoryProvider;
    }

    @Override
    public GetLocationsUseCase get() {
        // Nothing is cached here, so each call fetches the repository and asks the module for a
        // use case again.
        return provideGetLocationsUseCase(this.localitiesRepositoryProvider.get());
    }

    public static SearchModule_ProvideGetLocationsUseCaseFactory create(Provider<LocalitiesRepository> localitiesRepositoryProvider) {
        return new SearchModule_ProvideGetLocationsUseCaseFactory(localitiesRepositoryProvider);
    }

    /**
     * Static so a caller holding a repository can build the use case without a factory. It throws
     * if the module returns null.
     */
    public static GetLocationsUseCase provideGetLocationsUseCase(LocalitiesRepository localitiesRepository) {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideGetLocationsUseCase(localitiesRepository));
    }
}
