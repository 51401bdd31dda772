/*
 * Provides an AdvertisementUseCase by resolving a TargetingRepository and an AdRequestFactory and
 * passing them to ListingDetailsModule.providesAdvertisementComponent. Each get() goes through the
 * static method of the same name, which also serves callers that already hold the module and both
 * dependencies.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory;
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;

@Instrumented
public final class ListingDetailsModule_ProvidesAdvertisementComponentFactory implements Factory<AdvertisementUseCase> {
  private final ListingDetailsModule module;

  /**
   * Supplies the TargetingRepository passed to the module as its first argument; the
   * AdRequestFactory provider below supplies the second.
   */
  private final Provider<TargetingRepository> adTargetingRepositoryProvider;

  private final Provider<AdRequestFactory> adRequestFactoryProvider;

  private ListingDetailsModule_ProvidesAdvertisementComponentFactory(ListingDetailsModule module,
      Provider<TargetingRepository> adTargetingRepositoryProvider,
      Provider<AdRequestFactory> adRequestFactoryProvider) {
    this.module = module;
    this.adTargetingRepositoryProvider = adTargetingRepositoryProvider;
    this.adRequestFactoryProvider = adRequestFactoryProvider;
  }

  @Override
  public AdvertisementUseCase get() {
    // Both providers are queried on every call, so this factory caches no dependency.
    return providesAdvertisementComponent(module, adTargetingRepositoryProvider.get(), adRequestFactoryProvider.get());
  }

  public static ListingDetailsModule_ProvidesAdvertisementComponentFactory create(
      ListingDetailsModule module, Provider<TargetingRepository> adTargetingRepositoryProvider,
      Provider<AdRequestFactory> adRequestFactoryProvider) {
    return new ListingDetailsModule_ProvidesAdvertisementComponentFactory(module, adTargetingRepositoryProvider, adRequestFactoryProvider);
  }

  public static AdvertisementUseCase providesAdvertisementComponent(ListingDetailsModule instance,
      TargetingRepository adTargetingRepository, AdRequestFactory adRequestFactory) {
    // A null from the module raises NullPointerException here instead of reaching the code that
    // injects the use case.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisementComponent(adTargetingRepository, adRequestFactory));
  }
}
