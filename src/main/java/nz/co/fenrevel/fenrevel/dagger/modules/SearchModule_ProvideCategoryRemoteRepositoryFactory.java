/*
 * Produces a CategoryRemoteRepositoryApi from five dependencies: category manager, wrapper,
 * resources, logger and parameter list config. The factory stores only providers. Each get()
 * resolves them in that order and passes the values to the shared module object. A null result
 * from the module raises an exception instead of being returned.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchModule_ProvideCategoryRemoteRepositoryFactory implements Factory<CategoryRemoteRepositoryApi> {
    /**
     * The fields are declared alphabetically, but the constructor, create and get() all use the
     * order category manager, wrapper, resources, logger, parameter list config.
     */
    private final Provider<CategoryManager> categoryManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ParameterListConfig> parameterListConfigProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<FenreVelWrapper> wrapperProvider;

    /**
     * Only the parameter order matters to callers. The field order has no effect.
     */
    private SearchModule_ProvideCategoryRemoteRepositoryFactory(Provider<CategoryManager> categoryManagerProvider, Provider<FenreVelWrapper> wrapperProvider, Provider<Resources> resourcesProvider, Provider<Logger> loggerProvider, Provider<ParameterListConfig> parameterListConfigProvider) {
        this.categoryManagerProvider = categoryManagerProvider;
        this.wrapperProvider = wrapperProvider;
        this.resourcesProvider = resourcesProvider;
        this.loggerProvider = loggerProvider;
        this.parameterListConfigProvider = parameterListConfigProvider;
    }

    @Override
    public CategoryRemoteRepositoryApi get() {
        // Arguments are evaluated left to right, so the category manager provider is queried first
        // and the parameter list config provider last. A provider that throws stops the ones after
        // it from being queried.
        return provideCategoryRemoteRepository(this.categoryManagerProvider.get(), this.wrapperProvider.get(), this.resourcesProvider.get(), this.loggerProvider.get(), this.parameterListConfigProvider.get());
    }

    /**
     * Builds a new factory on every call. The providers must follow the same order as the
     * constructor.
     */
    public static SearchModule_ProvideCategoryRemoteRepositoryFactory create(Provider<CategoryManager> categoryManagerProvider, Provider<FenreVelWrapper> wrapperProvider, Provider<Resources> resourcesProvider, Provider<Logger> loggerProvider, Provider<ParameterListConfig> parameterListConfigProvider) {
        return new SearchModule_ProvideCategoryRemoteRepositoryFactory(categoryManagerProvider, wrapperProvider, resourcesProvider, loggerProvider, parameterListConfigProvider);
    }

    /**
     * Usable directly by a caller that holds all five values. It throws if the module returns
     * null.
     */
    public static CategoryRemoteRepositoryApi provideCategoryRemoteRepository(CategoryManager categoryManager, FenreVelWrapper wrapper, Resources resources, Logger logger, ParameterListConfig parameterListConfig) {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCategoryRemoteRepository(categoryManager, wrapper, resources, logger, parameterListConfig));
    }
}
