/*
 * Builds MakeOfferViewModel objects from two caller arguments, a listing id and an optional offer
 * amount, plus eleven dependencies held as providers. get resolves every provider at call time and
 * hands the results to newInstance, which calls the view model constructor. The constructor is
 * private, so create is the only way to obtain this factory. The class does not implement
 * Factory<T>, because its get needs caller arguments; MakeOfferViewModel_Companion_Factory_Impl
 * wraps it to expose the Companion.Factory interface.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.koru.purchase.makeoffer.analytics.MakeOfferAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.EncourageBetterOfferBuilder;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferDeliveryAddressMapper;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferLegacyAddressesRepository;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferNewOfferMapper;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferPaymentOptionMapper;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferRepository;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferShippingOptionMapper;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class MakeOfferViewModel_Factory {
  /**
   * Providers are stored instead of instances, so each get call asks for its dependencies anew.
   * Whether that yields fresh or shared objects depends on how each provider was bound.
   */
  private final Provider<MakeOfferRepository> repositoryProvider;

  private final Provider<MakeOfferLegacyAddressesRepository> addressRepositoryProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<MakeOfferShippingOptionMapper> shippingOptionMapperProvider;

  private final Provider<MakeOfferPaymentOptionMapper> paymentOptionMapperProvider;

  private final Provider<MakeOfferDeliveryAddressMapper> deliveryAddressMapperProvider;

  /**
   * Despite its name, this field holds a provider of MakeOfferResourceProvider, and it feeds the
   * constructor's resourceProvider parameter.
   */
  private final Provider<MakeOfferResourceProvider> resourceProvider;

  private final Provider<EncourageBetterOfferBuilder> encourageBetterOfferBuilderProvider;

  private final Provider<MakeOfferNewOfferMapper> newOfferMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Feeds the constructor's analyticsDelegate parameter.
   */
  private final Provider<MakeOfferAnalyticsDelegate> analyticsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until the first
   * get.
   */
  private MakeOfferViewModel_Factory(
      Provider<MakeOfferRepository> repositoryProvider,
      Provider<MakeOfferLegacyAddressesRepository> addressRepositoryProvider,
      Provider<RemoteConfig> configProvider,
      Provider<MakeOfferShippingOptionMapper> shippingOptionMapperProvider,
      Provider<MakeOfferPaymentOptionMapper> paymentOptionMapperProvider,
      Provider<MakeOfferDeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<MakeOfferResourceProvider> resourceProvider,
      Provider<EncourageBetterOfferBuilder> encourageBetterOfferBuilderProvider,
      Provider<MakeOfferNewOfferMapper> newOfferMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MakeOfferAnalyticsDelegate> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configProvider = configProvider;
    this.shippingOptionMapperProvider = shippingOptionMapperProvider;
    this.paymentOptionMapperProvider = paymentOptionMapperProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.resourceProvider = resourceProvider;
    this.encourageBetterOfferBuilderProvider = encourageBetterOfferBuilderProvider;
    this.newOfferMapperProvider = newOfferMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves all eleven providers in field order and builds a new view model. For
   * example, get(id, null) passes null straight through as the offer amount, while get(id, 25.0)
   * passes a boxed 25.0. Two calls with the same arguments still give two separate view models.
   */
  public MakeOfferViewModel get(String listingId, @Nullable Double offerAmount) {
    return newInstance(listingId, offerAmount, repositoryProvider.get(), addressRepositoryProvider.get(), configProvider.get(), shippingOptionMapperProvider.get(), paymentOptionMapperProvider.get(), deliveryAddressMapperProvider.get(), resourceProvider.get(), encourageBetterOfferBuilderProvider.get(), newOfferMapperProvider.get(), ioDispatcherProvider.get(), analyticsProvider.get());
  }

  /**
   * All eleven provider types differ, so passing them in the wrong order fails to compile and
   * cannot silently swap dependencies.
   */
  public static MakeOfferViewModel_Factory create(
      Provider<MakeOfferRepository> repositoryProvider,
      Provider<MakeOfferLegacyAddressesRepository> addressRepositoryProvider,
      Provider<RemoteConfig> configProvider,
      Provider<MakeOfferShippingOptionMapper> shippingOptionMapperProvider,
      Provider<MakeOfferPaymentOptionMapper> paymentOptionMapperProvider,
      Provider<MakeOfferDeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<MakeOfferResourceProvider> resourceProvider,
      Provider<EncourageBetterOfferBuilder> encourageBetterOfferBuilderProvider,
      Provider<MakeOfferNewOfferMapper> newOfferMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MakeOfferAnalyticsDelegate> analyticsProvider) {
    return new MakeOfferViewModel_Factory(repositoryProvider, addressRepositoryProvider, configProvider, shippingOptionMapperProvider, paymentOptionMapperProvider, deliveryAddressMapperProvider, resourceProvider, encourageBetterOfferBuilderProvider, newOfferMapperProvider, ioDispatcherProvider, analyticsProvider);
  }

  /**
   * Builds a view model from already-resolved dependencies without going through providers. The
   * caller arguments come first, then the dependencies in the same order as the fields. get relies
   * on this order when it forwards its resolved values.
   */
  public static MakeOfferViewModel newInstance(String listingId, @Nullable Double offerAmount,
      MakeOfferRepository repository, MakeOfferLegacyAddressesRepository addressRepository,
      RemoteConfig config, MakeOfferShippingOptionMapper shippingOptionMapper,
      MakeOfferPaymentOptionMapper paymentOptionMapper,
      MakeOfferDeliveryAddressMapper deliveryAddressMapper, MakeOfferResourceProvider resourceProvider,
      EncourageBetterOfferBuilder encourageBetterOfferBuilder, MakeOfferNewOfferMapper newOfferMapper,
      CoroutineDispatcher ioDispatcher, MakeOfferAnalyticsDelegate analyticsDelegate) {
    return new MakeOfferViewModel(listingId, offerAmount, repository, addressRepository, config, shippingOptionMapper, paymentOptionMapper, deliveryAddressMapper, resourceProvider, encourageBetterOfferBuilder, newOfferMapper, ioDispatcher, analyticsDelegate);
  }
}
