/*
 * Builds a RelistBottomSheetPresenter for Dagger by handing six injected dependencies to
 * SummaryModule.provideRelistBottomSheetPresenter. The container calls create() once with six
 * providers and then calls get() whenever it needs a presenter. Each get() pulls a value from
 * every provider, in parameter order, and passes them to the static provide method. That method
 * rejects a null result. It can also be called directly by code that already holds the six
 * dependencies.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.RelistBottomSheetPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SummaryModule_ProvideRelistBottomSheetPresenterFactory implements Factory<RelistBottomSheetPresenter> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get()
   * runs, with whatever scope the graph gives it.
   */
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<KoruAPIs> koruAPIsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<InstrumentationProvider> instrumentationProviderProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  /**
   * Private, so instances come only through create(), which passes the six providers through
   * unchanged.
   */
  private SummaryModule_ProvideRelistBottomSheetPresenterFactory(Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<Analytics> analyticsProvider, Provider<KoruAPIs> koruAPIsProvider, Provider<Logger> loggerProvider, Provider<InstrumentationProvider> instrumentationProviderProvider, Provider<RemoteConfig> appConfigProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.koruAPIsProvider = koruAPIsProvider;
    this.loggerProvider = loggerProvider;
    this.instrumentationProviderProvider = instrumentationProviderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RelistBottomSheetPresenter get() {
    // Nothing is cached here, so every get() resolves all six providers and runs the module method
    // again.
    return provideRelistBottomSheetPresenter(fenreVelWrapperProvider.get(), analyticsProvider.get(), koruAPIsProvider.get(), loggerProvider.get(), instrumentationProviderProvider.get(), appConfigProvider.get());
  }

  public static SummaryModule_ProvideRelistBottomSheetPresenterFactory create(Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<Analytics> analyticsProvider, Provider<KoruAPIs> koruAPIsProvider, Provider<Logger> loggerProvider, Provider<InstrumentationProvider> instrumentationProviderProvider, Provider<RemoteConfig> appConfigProvider) {
    return new SummaryModule_ProvideRelistBottomSheetPresenterFactory(fenreVelWrapperProvider, analyticsProvider, koruAPIsProvider, loggerProvider, instrumentationProviderProvider, appConfigProvider);
  }

  public static RelistBottomSheetPresenter provideRelistBottomSheetPresenter(
      FenreVelWrapper fenreVelWrapper, Analytics analytics, KoruAPIs koruAPIs, Logger logger,
      InstrumentationProvider instrumentationProvider, RemoteConfig appConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter from this path.
    return Preconditions.checkNotNullFromProvides(SummaryModule.provideRelistBottomSheetPresenter(fenreVelWrapper, analytics, koruAPIs, logger, instrumentationProvider, appConfig));
  }
}
