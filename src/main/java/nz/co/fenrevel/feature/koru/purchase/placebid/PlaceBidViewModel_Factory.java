/*
 * Builds PlaceBidViewModel objects from a listing id and a bid amount supplied by the caller, plus
 * six dependencies held as providers. get resolves all six on each call and passes them with the
 * caller's arguments to newInstance, which calls the constructor. The constructor is private, so
 * the factory is built through create. PlaceBidViewModel_Factory_Impl wraps this class to expose
 * PlaceBidViewModel.Factory.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.koru.purchase.mappers.ShippingOptionMapper;
import nz.co.fenrevel.feature.koru.purchase.placebid.analytics.PlaceBidAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.placebid.data.PlaceBidRepository;
import nz.co.fenrevel.feature.koru.purchase.sharedUI.StringProvider;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class PlaceBidViewModel_Factory {
  private final Provider<PlaceBidRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ShippingOptionMapper> shippingOptionMapperProvider;

  private final Provider<PlaceBidAnalyticsDelegate> analyticsProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  private PlaceBidViewModel_Factory(Provider<PlaceBidRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ShippingOptionMapper> shippingOptionMapperProvider,
      Provider<PlaceBidAnalyticsDelegate> analyticsProvider,
      Provider<StringProvider> stringProvider, Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.shippingOptionMapperProvider = shippingOptionMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringProvider = stringProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * bidAmount is a primitive double, so unlike the make-offer amount it always carries a value and
   * cannot be null. Each call resolves every provider again, so calling get("a", 10.0) twice
   * yields two distinct view models.
   */
  public PlaceBidViewModel get(String listingId, double bidAmount) {
    return newInstance(listingId, bidAmount, repositoryProvider.get(), ioDispatcherProvider.get(), shippingOptionMapperProvider.get(), analyticsProvider.get(), stringProvider.get(), loggerProvider.get());
  }

  /**
   * The six provider types all differ, so a misordered argument list fails to compile.
   */
  public static PlaceBidViewModel_Factory create(Provider<PlaceBidRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ShippingOptionMapper> shippingOptionMapperProvider,
      Provider<PlaceBidAnalyticsDelegate> analyticsProvider,
      Provider<StringProvider> stringProvider, Provider<Logger> loggerProvider) {
    return new PlaceBidViewModel_Factory(repositoryProvider, ioDispatcherProvider, shippingOptionMapperProvider, analyticsProvider, stringProvider, loggerProvider);
  }

  /**
   * The dependencies follow the caller arguments in field order, matching the values get resolves
   * and forwards.
   */
  public static PlaceBidViewModel newInstance(String listingId, double bidAmount,
      PlaceBidRepository repository, CoroutineDispatcher ioDispatcher,
      ShippingOptionMapper shippingOptionMapper, PlaceBidAnalyticsDelegate analyticsDelegate,
      StringProvider stringProvider, Logger logger) {
    return new PlaceBidViewModel(listingId, bidAmount, repository, ioDispatcher, shippingOptionMapper, analyticsDelegate, stringProvider, logger);
  }
}
