/*
 * Produces an NcsResourceProvider for an Android Context by passing the context from
 * contextProvider to the SearchModule singleton. The context is fetched on every get rather than
 * held by the factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.ncsrecommendations.view.NcsResourceProvider;

public final class SearchModule_ProvideNcsResourceProviderFactory implements Factory<NcsResourceProvider> {
    private final Provider<Context> contextProvider;

    private SearchModule_ProvideNcsResourceProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NcsResourceProvider get() {
        return provideNcsResourceProvider(contextProvider.get());
    }

    public static SearchModule_ProvideNcsResourceProviderFactory create(
            Provider<Context> contextProvider) {
        return new SearchModule_ProvideNcsResourceProviderFactory(contextProvider);
    }

    public static NcsResourceProvider provideNcsResourceProvider(Context context) {
        // A null from SearchModule becomes a NullPointerException here, so callers of get and of
        // this static method never see null.
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideNcsResourceProvider(
                context));
    }
}
