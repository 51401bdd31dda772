/*
 * Builds a LegacyToKoruSearchNavigator from the same five dependencies the KoruSearchNavigator
 * factory uses, plus an ApiEnvironment placed before the logger. get() fetches all six and
 * delegates through the static provideLegacyToKoruSearchNavigator to KoruModule.INSTANCE, whose
 * result must not be null. Nothing is cached, so each get() asks the module for a new navigator.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

@Instrumented
public final class KoruModule_ProvideLegacyToKoruSearchNavigatorFactory implements Factory<LegacyToKoruSearchNavigator> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider;

  private final Provider<TMWebView> webViewProvider;

  /**
   * The only input that KoruModule_ProvideKoruSearchNavigatorFactory does not take; it sits fifth
   * in every parameter list here.
   */
  private final Provider<ApiEnvironment> apiEnvironmentProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  private KoruModule_ProvideLegacyToKoruSearchNavigatorFactory(Provider<CategoryManager> categoryManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider, Provider<TMWebView> webViewProvider, Provider<ApiEnvironment> apiEnvironmentProvider, Provider<Logger> loggerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.standardSearchContainerNavigationProvider = standardSearchContainerNavigationProvider;
    this.webViewProvider = webViewProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LegacyToKoruSearchNavigator get() {
    // Evaluated left to right: a provider that throws stops the later ones and the module call.
    return provideLegacyToKoruSearchNavigator(categoryManagerProvider.get(), sessionManagerProvider.get(), standardSearchContainerNavigationProvider.get(), webViewProvider.get(), apiEnvironmentProvider.get(), loggerProvider.get());
  }

  /**
   * The six provider types are distinct, so a misordered argument list fails to compile rather
   * than swapping dependencies.
   */
  public static KoruModule_ProvideLegacyToKoruSearchNavigatorFactory create(Provider<CategoryManager> categoryManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider, Provider<TMWebView> webViewProvider, Provider<ApiEnvironment> apiEnvironmentProvider, Provider<Logger> loggerProvider) {
    return new KoruModule_ProvideLegacyToKoruSearchNavigatorFactory(categoryManagerProvider, sessionManagerProvider, standardSearchContainerNavigationProvider, webViewProvider, apiEnvironmentProvider, loggerProvider);
  }

  /**
   * Public and static, so the module call can be made directly with instances the caller already
   * holds.
   */
  public static LegacyToKoruSearchNavigator provideLegacyToKoruSearchNavigator(CategoryManager categoryManager, SessionManager sessionManager, StandardSearchContainerNavigation standardSearchContainerNavigation, TMWebView webView, ApiEnvironment apiEnvironment, Logger logger) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.provideLegacyToKoruSearchNavigator(categoryManager, sessionManager, standardSearchContainerNavigation, webView, apiEnvironment, logger));
  }
}
