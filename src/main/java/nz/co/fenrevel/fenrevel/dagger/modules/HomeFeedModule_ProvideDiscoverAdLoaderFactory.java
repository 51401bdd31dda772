/*
 * Supplies a DiscoverAdLoader to the Dagger graph by pulling a RemoteConfig and an
 * AdRequestFactory from their providers and passing them to
 * HomeFeedModule.provideDiscoverAdLoader. The factory keeps no loader between calls, so each get()
 * goes through the module again.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdLoader;

/**
 * The remote config and the ad request factory are read from their providers on each get().
 */
@Instrumented
public final class HomeFeedModule_ProvideDiscoverAdLoaderFactory implements Factory<DiscoverAdLoader> {
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<AdRequestFactory> adRequestFactoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private HomeFeedModule_ProvideDiscoverAdLoaderFactory(Provider<RemoteConfig> appConfigProvider,
      Provider<AdRequestFactory> adRequestFactoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.adRequestFactoryProvider = adRequestFactoryProvider;
  }

  @Override
  public DiscoverAdLoader get() {
    // The config provider is called before the ad request factory provider, matching the module's
    // argument order.
    return provideDiscoverAdLoader(appConfigProvider.get(), adRequestFactoryProvider.get());
  }

  public static HomeFeedModule_ProvideDiscoverAdLoaderFactory create(
      Provider<RemoteConfig> appConfigProvider,
      Provider<AdRequestFactory> adRequestFactoryProvider) {
    return new HomeFeedModule_ProvideDiscoverAdLoaderFactory(appConfigProvider, adRequestFactoryProvider);
  }

  public static DiscoverAdLoader provideDiscoverAdLoader(RemoteConfig appConfig,
      AdRequestFactory adRequestFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null loader fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(HomeFeedModule.provideDiscoverAdLoader(appConfig, adRequestFactory));
  }
}
