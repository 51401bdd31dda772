/*
 * Supplies an InAppSuggestionManager to the dependency graph by pulling ten dependencies from
 * their providers and handing them to SearchModule.INSTANCE.provideInAppSuggestionManager. The
 * graph builds the factory through create(), which stores the providers. Each get() call then
 * resolves every provider afresh and passes the values through the static proxy, which rejects a
 * null result. Whether repeated get() calls yield the same manager depends on the module method
 * and on any scoping wrapped around this factory, not on this class.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.webview.api.TMWebView;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class SearchModule_ProvideInAppSuggestionManagerFactory implements Factory<InAppSuggestionManager> {
  /**
   * Providers are held unresolved from construction, so a dependency is only obtained when get()
   * runs; the ten provider fields map one-to-one, in order, onto the module method's parameters.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<HelpUtil> helpUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountNavigator> accountNavigatorProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<TMWebView> webViewProvider;

  private final Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider;

  /**
   * Private, so instances come only from create(); it just stores the providers and calls none of
   * them, so building the factory never triggers creation of a dependency.
   */
  private SearchModule_ProvideInAppSuggestionManagerFactory(Provider<RemoteConfig> appConfigProvider, Provider<HelpUtil> helpUtilProvider, Provider<Analytics> analyticsProvider, Provider<AccountNavigator> accountNavigatorProvider, Provider<LoginNavigator> loginNavigatorProvider, Provider<TMWebView> webViewProvider, Provider<SellItemNavigationManager> sellItemNavigationManagerProvider, Provider<CategoryManager> categoryManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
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
    // Java evaluates the arguments left to right, so the providers are called in field order,
    // remote config first and search container navigation last; if one throws, the later ones are
    // never called and no manager is built.
    return provideInAppSuggestionManager(appConfigProvider.get(), helpUtilProvider.get(), analyticsProvider.get(), accountNavigatorProvider.get(), loginNavigatorProvider.get(), webViewProvider.get(), sellItemNavigationManagerProvider.get(), categoryManagerProvider.get(), sessionManagerProvider.get(), standardSearchContainerNavigationProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is shared between factories made from the same
   * providers.
   */
  public static SearchModule_ProvideInAppSuggestionManagerFactory create(Provider<RemoteConfig> appConfigProvider, Provider<HelpUtil> helpUtilProvider, Provider<Analytics> analyticsProvider, Provider<AccountNavigator> accountNavigatorProvider, Provider<LoginNavigator> loginNavigatorProvider, Provider<TMWebView> webViewProvider, Provider<SellItemNavigationManager> sellItemNavigationManagerProvider, Provider<CategoryManager> categoryManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
    return new SearchModule_ProvideInAppSuggestionManagerFactory(appConfigProvider, helpUtilProvider, analyticsProvider, accountNavigatorProvider, loginNavigatorProvider, webViewProvider, sellItemNavigationManagerProvider, categoryManagerProvider, sessionManagerProvider, standardSearchContainerNavigationProvider);
  }

  /**
   * Proxies {@link SearchModule#provideInAppSuggestionManager(RemoteConfig, HelpUtil, Analytics, AccountNavigator, LoginNavigator, TMWebView, SellItemNavigationManager, CategoryManager, SessionManager, StandardSearchContainerNavigation)}.
   */
  public static InAppSuggestionManager provideInAppSuggestionManager(RemoteConfig appConfig, @Nullable HelpUtil helpUtil, Analytics analytics, @Nullable AccountNavigator accountNavigator, LoginNavigator loginNavigator, @Nullable TMWebView webView, @Nullable SellItemNavigationManager sellItemNavigationManager, CategoryManager categoryManager, SessionManager sessionManager, StandardSearchContainerNavigation standardSearchContainerNavigation) {
    // Four parameters are marked @Nullable and may arrive as null from their providers, but the
    // returned manager may not: checkNotNullFromProvides throws a NullPointerException if the
    // module method returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideInAppSuggestionManager(appConfig, helpUtil, analytics, accountNavigator, loginNavigator, webView, sellItemNavigationManager, categoryManager, sessionManager, standardSearchContainerNavigation));
  }
}
