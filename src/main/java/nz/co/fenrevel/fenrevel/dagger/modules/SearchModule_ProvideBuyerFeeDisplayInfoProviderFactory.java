/*
 * Turns a BuyerFeeDisplayInfoCache into a BuyerFeeDisplayInfoProvider by resolving the cache from
 * its provider and passing it to the shared module object. A null result raises an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider;
import nz.co.fenrevel.fenrevel.feature.home.discover.servicefee.BuyerFeeDisplayInfoCache;

@Instrumented
public final class SearchModule_ProvideBuyerFeeDisplayInfoProviderFactory implements Factory<BuyerFeeDisplayInfoProvider> {
    /**
     * Held unresolved, so the cache is only fetched when get() runs.
     */
    private final Provider<BuyerFeeDisplayInfoCache> buyerFeeDisplayInfoCacheProvider;

    private SearchModule_ProvideBuyerFeeDisplayInfoProviderFactory(Provider<BuyerFeeDisplayInfoCache> buyerFeeDisplayInfoCacheProvider) {
        this.buyerFeeDisplayInfoCacheProvider = buyerFeeDisplayInfoCacheProvider;
    }

    @Override
    public BuyerFeeDisplayInfoProvider get() {
        // Each call fetches the cache from the provider and calls the module again, because
        // nothing is stored here.
        return provideBuyerFeeDisplayInfoProvider(this.buyerFeeDisplayInfoCacheProvider.get());
    }

    public static SearchModule_ProvideBuyerFeeDisplayInfoProviderFactory create(Provider<BuyerFeeDisplayInfoCache> buyerFeeDisplayInfoCacheProvider) {
        return new SearchModule_ProvideBuyerFeeDisplayInfoProviderFactory(buyerFeeDisplayInfoCacheProvider);
    }

    /**
     * Static so a caller holding the cache can obtain the provider without building a factory. It
     * throws if the module returns null.
     */
    public static BuyerFeeDisplayInfoProvider provideBuyerFeeDisplayInfoProvider(BuyerFeeDisplayInfoCache buyerFeeDisplayInfoCache) {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideBuyerFeeDisplayInfoProvider(buyerFeeDisplayInfoCache));
    }
}
