/*
 * A dagger Factory that turns a Context into a BuyingViewResourceProvider by calling
 * BuyingModule.provideBuyingViewResourceProvider. create keeps the module and the context
 * provider. Each get call reads the context afresh and passes it through the static method, which
 * calls the module and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.feature.buy.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.BuyingViewResourceProvider;

@Instrumented
public final class BuyingModule_ProvideBuyingViewResourceProviderFactory implements Factory<BuyingViewResourceProvider> {
    private final BuyingModule module;

    private final Provider<Context> contextProvider;

    private BuyingModule_ProvideBuyingViewResourceProviderFactory(BuyingModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public BuyingViewResourceProvider get() {
        // A new context is read on every call, so the result can differ between calls if the
        // provider returns different contexts.
        return provideBuyingViewResourceProvider(module, contextProvider.get());
    }

    public static BuyingModule_ProvideBuyingViewResourceProviderFactory create(BuyingModule module,
            Provider<Context> contextProvider) {
        return new BuyingModule_ProvideBuyingViewResourceProviderFactory(module, contextProvider);
    }

    public static BuyingViewResourceProvider provideBuyingViewResourceProvider(BuyingModule instance,
            Context context) {
        // Throws instead of returning null if the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideBuyingViewResourceProvider(context));
    }
}
