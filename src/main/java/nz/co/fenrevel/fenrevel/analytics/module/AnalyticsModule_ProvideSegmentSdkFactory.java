/*
 * Supplies the FenreVelSegmentSdk to Dagger by calling AnalyticsModule.provideSegmentSdk with six
 * inputs: a Context, the SegmentAndBrazeConfig, the SessionManager, the manager.apppreferences
 * AppPreferences, the RemoteConfig and a Logger. Each get() resolves every provider and forwards
 * the values through the static provideSegmentSdk, which throws if the module returns null.
 */
package nz.co.fenrevel.fenrevel.analytics.module;

import android.content.Context;
import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk;
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Builds the Segment SDK from the module, resolving every provider on each get().
 */
public final class AnalyticsModule_ProvideSegmentSdkFactory implements Factory<FenreVelSegmentSdk> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  /**
   * SegmentAndBrazeConfig indexes its two enum constants with the stored ordinal. A stored 0 reads
   * PRODUCTION and 1 reads SANDBOX, and both set maxEventsQueueSize to 20. Any other stored value
   * makes the environment read throw ArrayIndexOutOfBoundsException.
   */
  private final Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider;

  private final Provider<SessionManager> appSessionManagerProvider;

  /**
   * Written out in full because it is the manager.apppreferences AppPreferences, the same type in
   * which SegmentAndBrazeConfig keeps the environment ordinal, and not the preferences.api type
   * the middleware factory takes.
   */
  private final Provider<nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences> yellowAppPreferencesProvider;

  /**
   * RemoteConfig is called config here and appConfig in the Braze factory; both carry the same
   * type.
   */
  private final Provider<RemoteConfig> configProvider;

  private final Provider<Logger> loggerProvider;

  public AnalyticsModule_ProvideSegmentSdkFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider,
      Provider<SessionManager> appSessionManagerProvider,
      Provider<nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences> yellowAppPreferencesProvider,
      Provider<RemoteConfig> configProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.segmentAndBrazeConfigProvider = segmentAndBrazeConfigProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.yellowAppPreferencesProvider = yellowAppPreferencesProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FenreVelSegmentSdk get() {
    // Resolves all six providers on every call, in the module method's parameter order, before
    // provideSegmentSdk runs.
    return provideSegmentSdk(module, contextProvider.get(), segmentAndBrazeConfigProvider.get(), appSessionManagerProvider.get(), yellowAppPreferencesProvider.get(), configProvider.get(), loggerProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentSdkFactory create(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider,
      Provider<SessionManager> appSessionManagerProvider,
      Provider<nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences> yellowAppPreferencesProvider,
      Provider<RemoteConfig> configProvider,
      Provider<Logger> loggerProvider) {
    return new AnalyticsModule_ProvideSegmentSdkFactory(module, contextProvider, segmentAndBrazeConfigProvider, appSessionManagerProvider, yellowAppPreferencesProvider, configProvider, loggerProvider);
  }

  public static FenreVelSegmentSdk provideSegmentSdk(AnalyticsModule instance,
      Context context,
      SegmentAndBrazeConfig segmentAndBrazeConfig,
      SessionManager appSessionManager,
      nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences yellowAppPreferences,
      RemoteConfig config,
      Logger logger) {
    // A null SDK from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentSdk(context, segmentAndBrazeConfig, appSessionManager, yellowAppPreferences, config, logger));
  }
}
