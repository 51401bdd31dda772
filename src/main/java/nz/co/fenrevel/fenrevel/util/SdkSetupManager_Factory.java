/*
 * A Dagger Factory that builds SdkSetupManager from four providers: a FenreVelSegmentSdk, a
 * BrazeSdk, a Logger and an application Context. create wraps the providers in a factory. get asks
 * each provider for a value and hands them to newInstance. newInstance calls the SdkSetupManager
 * constructor directly, for callers that already hold the four values.
 */
package nz.co.fenrevel.fenrevel.util;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.braze.BrazeSdk;
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk;

@Instrumented
public final class SdkSetupManager_Factory implements Factory<SdkSetupManager> {
  private final Provider<FenreVelSegmentSdk> fenreVelSegmentSdkProvider;

  private final Provider<BrazeSdk> brazeSdkProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> appContextProvider;

  /**
   * The constructor is private, so factories come only from create.
   */
  private SdkSetupManager_Factory(Provider<FenreVelSegmentSdk> fenreVelSegmentSdkProvider,
      Provider<BrazeSdk> brazeSdkProvider, Provider<Logger> loggerProvider,
      Provider<Context> appContextProvider) {
    this.fenreVelSegmentSdkProvider = fenreVelSegmentSdkProvider;
    this.brazeSdkProvider = brazeSdkProvider;
    this.loggerProvider = loggerProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Each call asks all four providers again and constructs a new SdkSetupManager. Whether the
   * arguments are shared between managers depends on the providers.
   */
  @Override
  public SdkSetupManager get() {
    return newInstance(fenreVelSegmentSdkProvider.get(), brazeSdkProvider.get(), loggerProvider.get(), appContextProvider.get());
  }

  public static SdkSetupManager_Factory create(
      Provider<FenreVelSegmentSdk> fenreVelSegmentSdkProvider, Provider<BrazeSdk> brazeSdkProvider,
      Provider<Logger> loggerProvider, Provider<Context> appContextProvider) {
    return new SdkSetupManager_Factory(fenreVelSegmentSdkProvider, brazeSdkProvider, loggerProvider, appContextProvider);
  }

  public static SdkSetupManager newInstance(FenreVelSegmentSdk fenreVelSegmentSdk,
      BrazeSdk brazeSdk, Logger logger, Context appContext) {
    return new SdkSetupManager(fenreVelSegmentSdk, brazeSdk, logger, appContext);
  }
}
