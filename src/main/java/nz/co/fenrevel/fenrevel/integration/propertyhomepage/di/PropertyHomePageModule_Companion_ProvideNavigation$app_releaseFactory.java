/*
 * Builds the PropertyHomeExternalNavigationProvider for Dagger by collecting eight dependencies,
 * each from its own provider, and passing them to the companion's provideNavigation$app_release
 * method. The dependencies are RemoteConfig, login navigation, a web view, sell-item navigation,
 * category and session managers, search container navigation and a search navigation bundler.
 * create() takes the providers in the same fixed order as the constructor and the static method,
 * and get() asks each provider in that order on every call. A null result from the companion
 * raises an error instead of being returned.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PropertyHomePageModule_Companion_ProvideNavigation$app_releaseFactory implements Factory<PropertyHomeExternalNavigationProvider> {
  /**
   * Remote config source, passed first to the companion.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<TMWebView> webViewProvider;

  private final Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies a StandardSearchContainerNavigation under the name bottomNavigation. The name is used
   * as is in the parameters below.
   */
  private final Provider<StandardSearchContainerNavigation> bottomNavigationProvider;

  /**
   * Last dependency in the argument order, passed after the bottom navigation.
   */
  private final Provider<StandardSearchNavigationBundler> standardSearchNavigationBundlerProvider;

  /**
   * Private, so instances come only from create().
   */
  private PropertyHomePageModule_Companion_ProvideNavigation$app_releaseFactory(
      Provider<RemoteConfig> appConfigProvider, Provider<LoginNavigator> loginNavigatorProvider,
      Provider<TMWebView> webViewProvider,
      Provider<SellItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StandardSearchContainerNavigation> bottomNavigationProvider,
      Provider<StandardSearchNavigationBundler> standardSearchNavigationBundlerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.webViewProvider = webViewProvider;
    this.sellItemNavigationManagerProvider = sellItemNavigationManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.bottomNavigationProvider = bottomNavigationProvider;
    this.standardSearchNavigationBundlerProvider = standardSearchNavigationBundlerProvider;
  }

  @Override
  public PropertyHomeExternalNavigationProvider get() {
    // All eight providers are asked on every call, in declaration order. A provider that fails
    // stops the ones after it from being asked, and no navigation object is built.
    return provideNavigation$app_release(appConfigProvider.get(), loginNavigatorProvider.get(), webViewProvider.get(), sellItemNavigationManagerProvider.get(), categoryManagerProvider.get(), sessionManagerProvider.get(), bottomNavigationProvider.get(), standardSearchNavigationBundlerProvider.get());
  }

  public static PropertyHomePageModule_Companion_ProvideNavigation$app_releaseFactory create(
      Provider<RemoteConfig> appConfigProvider, Provider<LoginNavigator> loginNavigatorProvider,
      Provider<TMWebView> webViewProvider,
      Provider<SellItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StandardSearchContainerNavigation> bottomNavigationProvider,
      Provider<StandardSearchNavigationBundler> standardSearchNavigationBundlerProvider) {
    // Arguments must stay in constructor order. Two swapped providers of the same type would
    // compile but wire the wrong dependency.
    return new PropertyHomePageModule_Companion_ProvideNavigation$app_releaseFactory(appConfigProvider, loginNavigatorProvider, webViewProvider, sellItemNavigationManagerProvider, categoryManagerProvider, sessionManagerProvider, bottomNavigationProvider, standardSearchNavigationBundlerProvider);
  }

  public static PropertyHomeExternalNavigationProvider provideNavigation$app_release(
      RemoteConfig appConfig, LoginNavigator loginNavigator, TMWebView webView,
      SellItemNavigationManager sellItemNavigationManager, CategoryManager categoryManager,
      SessionManager sessionManager, StandardSearchContainerNavigation bottomNavigation,
      StandardSearchNavigationBundler standardSearchNavigationBundler) {
    // Static so that the companion can be called with ready-made dependencies.
    // checkNotNullFromProvides throws if the companion returns null.
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.provideNavigation$app_release(appConfig, loginNavigator, webView, sellItemNavigationManager, categoryManager, sessionManager, bottomNavigation, standardSearchNavigationBundler));
  }
}
