/*
 * Builds QuickRelistPriceDropViewModel instances by combining six injected providers with a
 * listing supplied at call time. create wraps the providers in a factory, and get pulls one value
 * from each provider and forwards them, with the listing, to newInstance. newInstance then calls
 * the view model constructor. The listing is the only argument the factory does not hold, so it is
 * passed on each call rather than stored.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.koru.sdui.sell.data.QuickRelistKoruRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.model.Listing;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class QuickRelistPriceDropViewModel_Factory {
  /**
   * Providers are kept instead of resolved values, so each get call asks them again; whether that
   * yields new or shared objects depends on how they were bound.
   */
  private final Provider<RelistRepository> relistRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<QuickRelistKoruRepository> quickRelistKoruRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private QuickRelistPriceDropViewModel_Factory(
      Provider<RelistRepository> relistRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<QuickRelistKoruRepository> quickRelistKoruRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.relistRepositoryProvider = relistRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.quickRelistKoruRepositoryProvider = quickRelistKoruRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Note the argument order: the listing sits between the dispatcher and the remote config,
   * matching the view model constructor rather than the order of the fields.
   */
  public QuickRelistPriceDropViewModel get(@Nullable Listing listing) {
    return newInstance(relistRepositoryProvider.get(), analyticsProvider.get(), quickRelistKoruRepositoryProvider.get(), loggerProvider.get(), dispatcherProvider.get(), listing, appConfigProvider.get());
  }

  /**
   * The constructor is private, so this is the way to build the factory; it stores the providers
   * without calling them.
   */
  public static QuickRelistPriceDropViewModel_Factory create(
      Provider<RelistRepository> relistRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<QuickRelistKoruRepository> quickRelistKoruRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RemoteConfig> appConfigProvider) {
    return new QuickRelistPriceDropViewModel_Factory(relistRepositoryProvider, analyticsProvider, quickRelistKoruRepositoryProvider, loggerProvider, dispatcherProvider, appConfigProvider);
  }

  public static QuickRelistPriceDropViewModel newInstance(RelistRepository relistRepository,
      Analytics analytics, QuickRelistKoruRepository quickRelistKoruRepository, Logger logger,
      CoroutineDispatcher dispatcher, @Nullable Listing accountListing, RemoteConfig appConfig) {
    return new QuickRelistPriceDropViewModel(relistRepository, analytics, quickRelistKoruRepository, logger, dispatcher, accountListing, appConfig);
  }
}
