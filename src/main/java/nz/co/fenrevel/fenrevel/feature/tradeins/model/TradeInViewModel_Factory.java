/*
 * Produces TradeInViewModel objects that combine injected dependencies with per-call ids. The form
 * component and IO dispatcher come from Providers. dealerId and listingId are given by the caller
 * of get(), which Factory_Impl forwards from its create method.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@Instrumented
public final class TradeInViewModel_Factory {
  private final Provider<TradeInFormComponent> tradeInFormComponentProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private TradeInViewModel_Factory(Provider<TradeInFormComponent> tradeInFormComponentProvider,
                                   Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.tradeInFormComponentProvider = tradeInFormComponentProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public TradeInViewModel get(String dealerId, String listingId) {
    // The two injected values are fetched on each call and placed before the ids, matching the
    // TradeInViewModel constructor order. The ids are passed through exactly as given.
    return newInstance(tradeInFormComponentProvider.get(), ioDispatcherProvider.get(), dealerId, listingId);
  }

  public static TradeInViewModel_Factory create(
      Provider<TradeInFormComponent> tradeInFormComponentProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TradeInViewModel_Factory(tradeInFormComponentProvider, ioDispatcherProvider);
  }

  public static TradeInViewModel newInstance(TradeInFormComponent tradeInFormComponent,
      CoroutineDispatcher ioDispatcher, String dealerId, String listingId) {
    return new TradeInViewModel(tradeInFormComponent, ioDispatcher, dealerId, listingId);
  }
}
