/*
 * Supplies the CategoryTreeInterface binding by passing five resolved dependencies (RemoteConfig,
 * Analytics, TMWebView, SellItemNavigationManager and Logger) to
 * CategoryTreeIntegrationModule.providesCategoryTreeNavigation(). The factory only holds
 * Providers, and none is queried until get() runs. get() resolves them in parameter order and
 * delegates to the static providesCategoryTreeNavigation(). That method calls the module and
 * throws NullPointerException if the module returns null.
 */
package nz.co.fenrevel.fenrevel.integration.categorytree;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.categorytree.CategoryTreeInterface;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class CategoryTreeIntegrationModule_ProvidesCategoryTreeNavigationFactory implements Factory<CategoryTreeInterface> {
  private final CategoryTreeIntegrationModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TMWebView> webViewProvider;

  private final Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private CategoryTreeIntegrationModule_ProvidesCategoryTreeNavigationFactory(
      CategoryTreeIntegrationModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider, Provider<TMWebView> webViewProvider,
      Provider<SellItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.webViewProvider = webViewProvider;
    this.sellItemNavigationManagerProvider = sellItemNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CategoryTreeInterface get() {
    // Java evaluates these arguments left to right, so if one provider throws, the ones after it
    // are never called and the module method is not reached. For example, a failing
    // webViewProvider leaves sellItemNavigationManagerProvider and loggerProvider untouched.
    return providesCategoryTreeNavigation(module, appConfigProvider.get(), analyticsProvider.get(), webViewProvider.get(), sellItemNavigationManagerProvider.get(), loggerProvider.get());
  }

  /**
   * The five Providers must be passed in the same order as the constructor parameters. They are
   * stored unchecked, so a null Provider fails only at get().
   */
  public static CategoryTreeIntegrationModule_ProvidesCategoryTreeNavigationFactory create(
      CategoryTreeIntegrationModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider, Provider<TMWebView> webViewProvider,
      Provider<SellItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<Logger> loggerProvider) {
    return new CategoryTreeIntegrationModule_ProvidesCategoryTreeNavigationFactory(module, appConfigProvider, analyticsProvider, webViewProvider, sellItemNavigationManagerProvider, loggerProvider);
  }

  /**
   * Callers that already hold the five values can use this directly and skip the Providers.
   */
  public static CategoryTreeInterface providesCategoryTreeNavigation(
      CategoryTreeIntegrationModule instance, RemoteConfig appConfig, Analytics analytics,
      TMWebView webView, SellItemNavigationManager sellItemNavigationManager, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryTreeNavigation(appConfig, analytics, webView, sellItemNavigationManager, logger));
  }
}
