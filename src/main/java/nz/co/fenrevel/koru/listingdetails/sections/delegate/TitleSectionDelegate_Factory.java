/*
 * Supplies TitleSectionDelegate objects for Dagger from a ListingStatusMapper provider and a
 * RemoteConfig provider. create() wraps the providers, and each get() reads both and passes them
 * through newInstance() to the delegate constructor, so every call returns a new delegate.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.listingdetails.sections.mapper.ListingStatusMapper;

@Instrumented
public final class TitleSectionDelegate_Factory implements Factory<TitleSectionDelegate> {
  private final Provider<ListingStatusMapper> listingStatusMapperProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private TitleSectionDelegate_Factory(
      Provider<ListingStatusMapper> listingStatusMapperProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.listingStatusMapperProvider = listingStatusMapperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public TitleSectionDelegate get() {
    // The mapper provider is read before the config provider; a null provider given to create() is
    // not checked and only surfaces here as a NullPointerException.
    return newInstance(listingStatusMapperProvider.get(), appConfigProvider.get());
  }

  public static TitleSectionDelegate_Factory create(
      Provider<ListingStatusMapper> listingStatusMapperProvider,
      Provider<RemoteConfig> appConfigProvider) {
    return new TitleSectionDelegate_Factory(listingStatusMapperProvider, appConfigProvider);
  }

  public static TitleSectionDelegate newInstance(ListingStatusMapper listingStatusMapper,
      RemoteConfig appConfig) {
    return new TitleSectionDelegate(listingStatusMapper, appConfig);
  }
}
