/*
 * Dagger factory that builds a StoreDirectoryViewModel from a wrapper provider and a category
 * manager provider. create only stores the providers, get resolves both of them, and newInstance
 * calls the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class StoreDirectoryViewModel_Factory implements Factory<StoreDirectoryViewModel> {
    private final Provider<FenreVelWrapper> wrapperProvider;

    private final Provider<CategoryManager> categoryManagerProvider;

    private StoreDirectoryViewModel_Factory(Provider<FenreVelWrapper> wrapperProvider,
            Provider<CategoryManager> categoryManagerProvider) {
        this.wrapperProvider = wrapperProvider;
        this.categoryManagerProvider = categoryManagerProvider;
    }

    @Override
    public StoreDirectoryViewModel get() {
        // Both providers are asked again on every call, first the wrapper and then the category
        // manager, so each view model gets whatever instances their scoping supplies.
        return newInstance(wrapperProvider.get(), categoryManagerProvider.get());
    }

    public static StoreDirectoryViewModel_Factory create(Provider<FenreVelWrapper> wrapperProvider,
            Provider<CategoryManager> categoryManagerProvider) {
        // Neither provider is resolved here, so resolution is deferred until get runs.
        return new StoreDirectoryViewModel_Factory(wrapperProvider, categoryManagerProvider);
    }

    public static StoreDirectoryViewModel newInstance(FenreVelWrapper wrapper,
            CategoryManager categoryManager) {
        // Builds the view model directly from instances the caller supplies, bypassing the
        // providers.
        return new StoreDirectoryViewModel(wrapper, categoryManager);
    }
}
