/*
 * Builds a DiscoverItemsFactory for the Dagger graph from six dependencies and passes them to
 * HomeFeedModule.provideDiscoverItemsFactory through the static provideDiscoverItemsFactory.
 * RemoteConfig, Context and FingerprintHelper are fetched eagerly on each get(), while the other
 * three go in wrapped by DoubleCheck.lazy. Nothing is cached here, so every get() returns whatever
 * the module builds on that call.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverItemsFactory;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

/**
 * The app preferences, beta repository and search preferences are handed to the module as Lazy
 * values, so they are only built when the items factory first reads them.
 */
@Instrumented
public final class HomeFeedModule_ProvideDiscoverItemsFactoryFactory implements Factory<DiscoverItemsFactory> {
  /**
   * Reaches the module only through DoubleCheck.lazy, so this provider's get() is not called while
   * this factory's get() runs.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  /**
   * Called on every get(); the Context it yields goes straight to the module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BetaRepository> betaRepositoryProvider;

  private final Provider<SearchAppPreferences> searchAppPreferencesProvider;

  private final Provider<FingerprintHelper> fingerprintHelperProvider;

  private HomeFeedModule_ProvideDiscoverItemsFactoryFactory(
      Provider<AppPreferences> appPreferencesProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<Context> contextProvider, Provider<BetaRepository> betaRepositoryProvider,
      Provider<SearchAppPreferences> searchAppPreferencesProvider,
      Provider<FingerprintHelper> fingerprintHelperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
    this.betaRepositoryProvider = betaRepositoryProvider;
    this.searchAppPreferencesProvider = searchAppPreferencesProvider;
    this.fingerprintHelperProvider = fingerprintHelperProvider;
  }

  @Override
  public DiscoverItemsFactory get() {
    // DoubleCheck.lazy gives a Lazy that calls its provider on its first get() and returns that
    // same result afterwards, with locking so concurrent first reads still build one value; the
    // three eager providers are called here, left to right, before the module runs.
    return provideDiscoverItemsFactory(DoubleCheck.lazy(appPreferencesProvider), appConfigProvider.get(), contextProvider.get(), DoubleCheck.lazy(betaRepositoryProvider), DoubleCheck.lazy(searchAppPreferencesProvider), fingerprintHelperProvider.get());
  }

  public static HomeFeedModule_ProvideDiscoverItemsFactoryFactory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<Context> contextProvider, Provider<BetaRepository> betaRepositoryProvider,
      Provider<SearchAppPreferences> searchAppPreferencesProvider,
      Provider<FingerprintHelper> fingerprintHelperProvider) {
    return new HomeFeedModule_ProvideDiscoverItemsFactoryFactory(appPreferencesProvider, appConfigProvider, contextProvider, betaRepositoryProvider, searchAppPreferencesProvider, fingerprintHelperProvider);
  }

  /**
   * Public and static, so the module call can be made without a factory instance, using whatever
   * Lazy values the caller holds.
   */
  public static DiscoverItemsFactory provideDiscoverItemsFactory(Lazy<AppPreferences> appPreferences,
      RemoteConfig appConfig, Context context, Lazy<BetaRepository> betaRepository,
      Lazy<SearchAppPreferences> searchAppPreferences, FingerprintHelper fingerprintHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HomeFeedModule.provideDiscoverItemsFactory(appPreferences, appConfig, context, betaRepository, searchAppPreferences, fingerprintHelper));
  }
}
