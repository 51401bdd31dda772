/*
 * Provides an OfferCardResourceProvider by passing a Context from the stored provider to
 * OffersModule.provideOfferCardResourceProvider on every get. It has one dependency and no cache.
 * Its output is an input to the module's listing view model and exchange resource provider
 * methods.
 */
package nz.co.fenrevel.fenrevel.feature.offers.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider;

@Instrumented
public final class OffersModule_ProvideOfferCardResourceProviderFactory implements Factory<OfferCardResourceProvider> {
  private final OffersModule module;

  private final Provider<Context> contextProvider;

  private OffersModule_ProvideOfferCardResourceProviderFactory(OffersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfferCardResourceProvider get() {
    return provideOfferCardResourceProvider(module, contextProvider.get());
  }

  public static OffersModule_ProvideOfferCardResourceProviderFactory create(
      OffersModule module, Provider<Context> contextProvider) {
    return new OffersModule_ProvideOfferCardResourceProviderFactory(module, contextProvider);
  }

  public static OfferCardResourceProvider provideOfferCardResourceProvider(OffersModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so a missing provider fails at
    // injection rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferCardResourceProvider(context));
  }
}
