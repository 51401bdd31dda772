/*
 * Supplies the ExternalActionProvider binding, built by the static
 * AppModule.provideListingActionProvider from a SellGeneralItemNavigationManager, Analytics and a
 * SessionManager. The factory is obtained only through create() and holds the three providers. On
 * each get() it resolves them and hands the values to the static provideListingActionProvider,
 * which checks that the module returned an object. Because the providers are queried every time,
 * the factory keeps no built provider between calls.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.koru.mytrademe.view.ExternalActionProvider;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideListingActionProviderFactory implements Factory<ExternalActionProvider> {
  /**
   * Yields the sell item navigation manager, which is passed first to the module method.
   */
  private final Provider<SellGeneralItemNavigationManager> sellItemNavigationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private AppModule_ProvideListingActionProviderFactory(Provider<SellGeneralItemNavigationManager> sellItemNavigationManagerProvider, Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider) {
    this.sellItemNavigationManagerProvider = sellItemNavigationManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ExternalActionProvider get() {
    return provideListingActionProvider(sellItemNavigationManagerProvider.get(), analyticsProvider.get(), sessionManagerProvider.get());
  }

  public static AppModule_ProvideListingActionProviderFactory create(Provider<SellGeneralItemNavigationManager> sellItemNavigationManagerProvider, Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvideListingActionProviderFactory(sellItemNavigationManagerProvider, analyticsProvider, sessionManagerProvider);
  }

  /**
   * Can be used without a factory when all three inputs are at hand. A null return throws
   * NullPointerException.
   */
  public static ExternalActionProvider provideListingActionProvider(SellGeneralItemNavigationManager sellItemNavigationManager, Analytics analytics, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideListingActionProvider(sellItemNavigationManager, analytics, sessionManager));
  }
}
