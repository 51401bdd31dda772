/*
 * Supplies the app's EventLogger to Dagger by calling AnalyticsModule.provideEventLogger with
 * eight inputs: a Context, the FenreVelSegmentSdk, a ParameterListConfig, Braze and beacon service
 * sub-configs, the SessionManager, the BrazeSdk and a BeaconEventLogger. get() resolves every
 * provider on each call and forwards the values in that order through the static
 * provideEventLogger, which rejects a null result. Because the Segment and Braze SDKs arrive
 * through providers, resolving an EventLogger resolves those bindings first, so any work they do
 * runs before the logger is built.
 */
package nz.co.fenrevel.fenrevel.analytics.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;
import nz.co.fenrevel.beaconservice.service.BeaconEventLogger;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk;
import nz.co.fenrevel.platform.braze.BrazeSdk;
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Builds the composite event logger from the module, resolving every provider on each get().
 */
public final class AnalyticsModule_ProvideEventLoggerFactory implements Factory<EventLogger> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  /**
   * The same FenreVelSegmentSdk type that AnalyticsModule_ProvideSegmentSdkFactory supplies.
   */
  private final Provider<FenreVelSegmentSdk> fenreVelSegmentSdkProvider;

  /**
   * Named config but typed ParameterListConfig; it is not the RemoteConfig that other factories
   * here also call config.
   */
  private final Provider<ParameterListConfig> configProvider;

  /**
   * The Braze sub-config and the BrazeSdk are separate inputs, so the graph must bind both.
   */
  private final Provider<BrazeSubConfig> brazeSubConfigProvider;

  /**
   * Likewise, the beacon service sub-config is bound separately from the BeaconEventLogger.
   */
  private final Provider<BeaconServiceSubConfig> beaconServiceSubConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The same BrazeSdk type that AnalyticsModule_ProvideBrazeSdkFactory supplies.
   */
  private final Provider<BrazeSdk> brazeSdkProvider;

  private final Provider<BeaconEventLogger> beaconEventLoggerProvider;

  public AnalyticsModule_ProvideEventLoggerFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<FenreVelSegmentSdk> fenreVelSegmentSdkProvider,
      Provider<ParameterListConfig> configProvider,
      Provider<BrazeSubConfig> brazeSubConfigProvider,
      Provider<BeaconServiceSubConfig> beaconServiceSubConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrazeSdk> brazeSdkProvider,
      Provider<BeaconEventLogger> beaconEventLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fenreVelSegmentSdkProvider = fenreVelSegmentSdkProvider;
    this.configProvider = configProvider;
    this.brazeSubConfigProvider = brazeSubConfigProvider;
    this.beaconServiceSubConfigProvider = beaconServiceSubConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brazeSdkProvider = brazeSdkProvider;
    this.beaconEventLoggerProvider = beaconEventLoggerProvider;
  }

  @Override
  public EventLogger get() {
    // Resolves all eight providers in order before the module method runs; a provider that throws
    // aborts the call and no logger is built.
    return provideEventLogger(module, contextProvider.get(), fenreVelSegmentSdkProvider.get(), configProvider.get(), brazeSubConfigProvider.get(), beaconServiceSubConfigProvider.get(), sessionManagerProvider.get(), brazeSdkProvider.get(), beaconEventLoggerProvider.get());
  }

  public static AnalyticsModule_ProvideEventLoggerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<FenreVelSegmentSdk> fenreVelSegmentSdkProvider,
      Provider<ParameterListConfig> configProvider,
      Provider<BrazeSubConfig> brazeSubConfigProvider,
      Provider<BeaconServiceSubConfig> beaconServiceSubConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrazeSdk> brazeSdkProvider,
      Provider<BeaconEventLogger> beaconEventLoggerProvider) {
    return new AnalyticsModule_ProvideEventLoggerFactory(module, contextProvider, fenreVelSegmentSdkProvider, configProvider, brazeSubConfigProvider, beaconServiceSubConfigProvider, sessionManagerProvider, brazeSdkProvider, beaconEventLoggerProvider);
  }

  /**
   * Parameter order must match the module method: context, Segment SDK, parameter list config,
   * Braze sub-config, beacon sub-config, session manager, Braze SDK, beacon logger.
   */
  public static EventLogger provideEventLogger(AnalyticsModule instance,
      Context context,
      FenreVelSegmentSdk fenreVelSegmentSdk,
      ParameterListConfig config,
      BrazeSubConfig brazeSubConfig,
      BeaconServiceSubConfig beaconServiceSubConfig,
      SessionManager sessionManager,
      BrazeSdk brazeSdk,
      BeaconEventLogger beaconEventLogger) {
    // checkNotNullFromProvides throws NullPointerException on a null logger, so provideAnalytics,
    // which takes an EventLogger, never receives null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideEventLogger(context, fenreVelSegmentSdk, config, brazeSubConfig, beaconServiceSubConfig, sessionManager, brazeSdk, beaconEventLogger));
  }
}
