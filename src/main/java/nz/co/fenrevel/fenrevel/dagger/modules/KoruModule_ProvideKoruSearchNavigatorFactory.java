/*
 * Builds a KoruSearchNavigator from five dependencies: category manager, session manager, standard
 * search container navigation, a TMWebView and a Logger. get() pulls each from its provider and
 * hands them to the static provideKoruSearchNavigator, which calls KoruModule.INSTANCE and rejects
 * a null result. The legacy-to-Koru navigator factory takes the same five plus an ApiEnvironment.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.koru.sdui.search.KoruSearchNavigator;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class KoruModule_ProvideKoruSearchNavigatorFactory implements Factory<KoruSearchNavigator> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider;

  private final Provider<TMWebView> webViewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The constructor stores the providers without calling them, so nothing is built until get().
   */
  private KoruModule_ProvideKoruSearchNavigatorFactory(Provider<CategoryManager> categoryManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider, Provider<TMWebView> webViewProvider, Provider<Logger> loggerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.standardSearchContainerNavigationProvider = standardSearchContainerNavigationProvider;
    this.webViewProvider = webViewProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public KoruSearchNavigator get() {
    // Providers run left to right; if one throws, the later ones are not called and the module is
    // not reached.
    return provideKoruSearchNavigator(categoryManagerProvider.get(), sessionManagerProvider.get(), standardSearchContainerNavigationProvider.get(), webViewProvider.get(), loggerProvider.get());
  }

  /**
   * All five provider types are distinct, so a misordered call fails to compile.
   */
  public static KoruModule_ProvideKoruSearchNavigatorFactory create(Provider<CategoryManager> categoryManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider, Provider<TMWebView> webViewProvider, Provider<Logger> loggerProvider) {
    return new KoruModule_ProvideKoruSearchNavigatorFactory(categoryManagerProvider, sessionManagerProvider, standardSearchContainerNavigationProvider, webViewProvider, loggerProvider);
  }

  public static KoruSearchNavigator provideKoruSearchNavigator(CategoryManager categoryManager, SessionManager sessionManager, StandardSearchContainerNavigation standardSearchContainerNavigation, TMWebView webView, Logger logger) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.provideKoruSearchNavigator(categoryManager, sessionManager, standardSearchContainerNavigation, webView, logger));
  }
}
