/*
 * Turns OffersModule.provideExchangeViewResourceProvider into a Factory. get takes an Android
 * Context and an OfferCardResourceProvider from its providers and passes both to the module. The
 * result is the type the module's state-mapper method takes as input. Nothing is cached, so every
 * call reaches the module.
 */
package nz.co.fenrevel.fenrevel.feature.offers.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeViewResourceProvider;

@Instrumented
public final class OffersModule_ProvideExchangeViewResourceProviderFactory implements Factory<ExchangeViewResourceProvider> {
  private final OffersModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the card resources; OfferCardResourceProvider is itself built from a Context by
   * another OffersModule method.
   */
  private final Provider<OfferCardResourceProvider> cardResourceProvider;

  private OffersModule_ProvideExchangeViewResourceProviderFactory(OffersModule module,
      Provider<Context> contextProvider,
      Provider<OfferCardResourceProvider> cardResourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cardResourceProvider = cardResourceProvider;
  }

  @Override
  public ExchangeViewResourceProvider get() {
    return provideExchangeViewResourceProvider(module, contextProvider.get(), cardResourceProvider.get());
  }

  public static OffersModule_ProvideExchangeViewResourceProviderFactory create(
      OffersModule module, Provider<Context> contextProvider,
      Provider<OfferCardResourceProvider> cardResourceProvider) {
    return new OffersModule_ProvideExchangeViewResourceProviderFactory(module, contextProvider, cardResourceProvider);
  }

  public static ExchangeViewResourceProvider provideExchangeViewResourceProvider(OffersModule instance,
      Context context, OfferCardResourceProvider cardResourceProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeViewResourceProvider(context, cardResourceProvider));
  }
}
