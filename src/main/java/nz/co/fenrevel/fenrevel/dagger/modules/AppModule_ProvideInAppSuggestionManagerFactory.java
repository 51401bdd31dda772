/*
 * Dagger factory that builds an InAppSuggestionManager from ten injected dependencies. create
 * stores one Provider per dependency. Each get() asks every provider for a value and hands them,
 * in declared order, to the static provideInAppSuggestionManager. That method passes them to
 * AppModule's static provider method and throws if the result is null. The static method can also
 * be called directly with values already resolved, bypassing the providers. The factory keeps no
 * instance of its own, so every get() runs the module method again.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.InAppSuggestionManager;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.webview.api.TMWebView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideInAppSuggestionManagerFactory implements Factory<InAppSuggestionManager> {
  // The ten provider fields are set once in the constructor and never reassigned. Each one is
  // asked for a value afresh on every get() rather than once up front.
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<HelpUtil> helpUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountNavigator> accountNavigatorProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<TMWebView> webViewProvider;

  private final Provider<SellGeneralItemNavigationManager> sellItemNavigationManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider;

  // The constructor is private, so instances come only through create. It only stores the
  // providers and calls none of them, so no dependency is resolved before the first get().
  private AppModule_ProvideInAppSuggestionManagerFactory(Provider<RemoteConfig> appConfigProvider,
      Provider<HelpUtil> helpUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<AccountNavigator> accountNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider, Provider<TMWebView> webViewProvider,
      Provider<SellGeneralItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
    this.appConfigProvider = appConfigProvider;
    this.helpUtilProvider = helpUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountNavigatorProvider = accountNavigatorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.webViewProvider = webViewProvider;
    this.sellItemNavigationManagerProvider = sellItemNavigationManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.standardSearchContainerNavigationProvider = standardSearchContainerNavigationProvider;
  }

  @Override
  public InAppSuggestionManager get() {
    // The ten dependency types are all distinct, so passing these values in the wrong order fails
    // at compile time rather than silently swapping dependencies.
    return provideInAppSuggestionManager(appConfigProvider.get(), helpUtilProvider.get(), analyticsProvider.get(), accountNavigatorProvider.get(), loginNavigatorProvider.get(), webViewProvider.get(), sellItemNavigationManagerProvider.get(), categoryManagerProvider.get(), sessionManagerProvider.get(), standardSearchContainerNavigationProvider.get());
  }

  // This is the only way to construct the factory. It passes the ten providers through unchanged,
  // in the same order as the constructor's parameters.
  public static AppModule_ProvideInAppSuggestionManagerFactory create(
      Provider<RemoteConfig> appConfigProvider, Provider<HelpUtil> helpUtilProvider,
      Provider<Analytics> analyticsProvider, Provider<AccountNavigator> accountNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider, Provider<TMWebView> webViewProvider,
      Provider<SellGeneralItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
    return new AppModule_ProvideInAppSuggestionManagerFactory(appConfigProvider, helpUtilProvider, analyticsProvider, accountNavigatorProvider, loginNavigatorProvider, webViewProvider, sellItemNavigationManagerProvider, categoryManagerProvider, sessionManagerProvider, standardSearchContainerNavigationProvider);
  }

  public static InAppSuggestionManager provideInAppSuggestionManager(RemoteConfig appConfig,
      HelpUtil helpUtil, Analytics analytics, AccountNavigator accountNavigator,
      LoginNavigator loginNavigator, TMWebView webView,
      SellGeneralItemNavigationManager sellItemNavigationManager, CategoryManager categoryManager,
      SessionManager sessionManager,
      StandardSearchContainerNavigation standardSearchContainerNavigation) {
    // checkNotNullFromProvides throws a NullPointerException if AppModule returns null, so callers
    // of both get() and this method never receive a null manager.
    return Preconditions.checkNotNullFromProvides(AppModule.provideInAppSuggestionManager(appConfig, helpUtil, analytics, accountNavigator, loginNavigator, webView, sellItemNavigationManager, categoryManager, sessionManager, standardSearchContainerNavigation));
  }
}
