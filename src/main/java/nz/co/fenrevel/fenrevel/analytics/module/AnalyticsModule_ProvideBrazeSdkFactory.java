/*
 * Supplies the BrazeSdk to Dagger by calling AnalyticsModule.provideBrazeSdk with an Android
 * Context, the SegmentAndBrazeConfig, the SessionManager and the RemoteConfig. Each get() fetches
 * those four values from their providers and forwards them through the static provideBrazeSdk,
 * which rejects a null result.
 */
package nz.co.fenrevel.fenrevel.analytics.module;

import android.content.Context;
import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.platform.braze.BrazeSdk;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Builds the Braze SDK from the module, resolving every provider on each get().
 */
public final class AnalyticsModule_ProvideBrazeSdkFactory implements Factory<BrazeSdk> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  /**
   * SegmentAndBrazeConfig reads its environment from app preferences each time it is accessed, so
   * the Braze values seen are those stored at the moment of reading.
   */
  private final Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider;

  /**
   * A plain SessionManager, passed to the module method as its appSessionManager parameter.
   */
  private final Provider<SessionManager> appSessionManagerProvider;

  /**
   * A RemoteConfig, passed to the module method as appConfig; the Segment factory passes the same
   * type under the name config.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  public AnalyticsModule_ProvideBrazeSdkFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider,
      Provider<SessionManager> appSessionManagerProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.segmentAndBrazeConfigProvider = segmentAndBrazeConfigProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BrazeSdk get() {
    // Resolves all four providers on every call, in the order of the module method's parameters.
    return provideBrazeSdk(module, contextProvider.get(), segmentAndBrazeConfigProvider.get(), appSessionManagerProvider.get(), appConfigProvider.get());
  }

  public static AnalyticsModule_ProvideBrazeSdkFactory create(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider,
      Provider<SessionManager> appSessionManagerProvider,
      Provider<RemoteConfig> appConfigProvider) {
    return new AnalyticsModule_ProvideBrazeSdkFactory(module, contextProvider, segmentAndBrazeConfigProvider, appSessionManagerProvider, appConfigProvider);
  }

  public static BrazeSdk provideBrazeSdk(AnalyticsModule instance,
      Context context,
      SegmentAndBrazeConfig segmentAndBrazeConfig,
      SessionManager appSessionManager,
      RemoteConfig appConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeSdk(context, segmentAndBrazeConfig, appSessionManager, appConfig));
  }
}
