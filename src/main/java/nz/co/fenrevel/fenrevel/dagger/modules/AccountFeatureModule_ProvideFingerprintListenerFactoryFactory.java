/*
 * Produces FingerPrintFactory by handing a Logger and an Analytics to
 * AccountFeatureModule.provideFingerprintListenerFactory. The factory holds the module plus two
 * providers. get() resolves the logger, then the analytics, and calls the static helper, which
 * invokes the module and checks its result for null.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.account.fingerprint.FingerPrintFactory;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class AccountFeatureModule_ProvideFingerprintListenerFactoryFactory implements Factory<FingerPrintFactory> {
  private final AccountFeatureModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<Analytics> analyticsProvider;

  private AccountFeatureModule_ProvideFingerprintListenerFactoryFactory(AccountFeatureModule module,
      Provider<Logger> loggerProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FingerPrintFactory get() {
    // Each call resolves both providers again and asks the module for a new result; nothing is
    // kept between calls.
    return provideFingerprintListenerFactory(module, loggerProvider.get(), analyticsProvider.get());
  }

  public static AccountFeatureModule_ProvideFingerprintListenerFactoryFactory create(
      AccountFeatureModule module, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider) {
    return new AccountFeatureModule_ProvideFingerprintListenerFactoryFactory(module, loggerProvider, analyticsProvider);
  }

  /**
   * Static so callers with a resolved Logger and Analytics share the module call; a null from the
   * module raises NullPointerException.
   */
  public static FingerPrintFactory provideFingerprintListenerFactory(AccountFeatureModule instance,
      Logger logger, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintListenerFactory(logger, analytics));
  }
}
