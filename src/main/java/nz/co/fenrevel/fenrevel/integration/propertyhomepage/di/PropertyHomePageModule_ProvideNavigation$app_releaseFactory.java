/*
 * Assembles the PropertyHomeExternalNavigationProvider, which needs eight collaborators, each held
 * behind its own provider alongside the PropertyHomePageModule. get() pulls one value from each
 * provider and hands all eight, through the static helper, to the module's instance method, which
 * builds the navigation provider. The constructor is private, so the factory is built through
 * create(), which takes the same arguments in the same order. Nothing is cached here, so every
 * get() repeats all eight lookups and the module call.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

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

public final class PropertyHomePageModule_ProvideNavigation$app_releaseFactory implements Factory<PropertyHomeExternalNavigationProvider> {
  private final PropertyHomePageModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<TMWebView> webViewProvider;

  private final Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the StandardSearchContainerNavigation that reaches the module as its bottomNavigation
   * argument.
   */
  private final Provider<StandardSearchContainerNavigation> bottomNavigationProvider;

  private final Provider<StandardSearchNavigationBundler> standardSearchNavigationBundlerProvider;

  /**
   * Private, so the factory is built only through create(); each argument is stored unchanged in
   * the field of the same name.
   */
  private PropertyHomePageModule_ProvideNavigation$app_releaseFactory(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<LoginNavigator> loginNavigatorProvider, Provider<TMWebView> webViewProvider,
      Provider<SellItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StandardSearchContainerNavigation> bottomNavigationProvider,
      Provider<StandardSearchNavigationBundler> standardSearchNavigationBundlerProvider) {
    this.module = module;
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
    // Providers are read left to right, in the order the module method expects. If one throws, the
    // providers after it are never called and no navigation provider is made. Each call fetches
    // fresh values, since this class caches nothing.
    return provideNavigation$app_release(module, appConfigProvider.get(), loginNavigatorProvider.get(), webViewProvider.get(), sellItemNavigationManagerProvider.get(), categoryManagerProvider.get(), sessionManagerProvider.get(), bottomNavigationProvider.get(), standardSearchNavigationBundlerProvider.get());
  }

  /**
   * The Provider parameters carry distinct type arguments, so passing one in the wrong slot fails
   * to compile. The argument order must still line up with the constructor.
   */
  public static PropertyHomePageModule_ProvideNavigation$app_releaseFactory create(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<LoginNavigator> loginNavigatorProvider, Provider<TMWebView> webViewProvider,
      Provider<SellItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StandardSearchContainerNavigation> bottomNavigationProvider,
      Provider<StandardSearchNavigationBundler> standardSearchNavigationBundlerProvider) {
    return new PropertyHomePageModule_ProvideNavigation$app_releaseFactory(module, appConfigProvider, loginNavigatorProvider, webViewProvider, sellItemNavigationManagerProvider, categoryManagerProvider, sessionManagerProvider, bottomNavigationProvider, standardSearchNavigationBundlerProvider);
  }

  /**
   * Forwards all eight values to the module in the same order, and throws NullPointerException if
   * the module returns null.
   */
  public static PropertyHomeExternalNavigationProvider provideNavigation$app_release(
      PropertyHomePageModule instance, RemoteConfig appConfig, LoginNavigator loginNavigator,
      TMWebView webView, SellItemNavigationManager sellItemNavigationManager,
      CategoryManager categoryManager, SessionManager sessionManager,
      StandardSearchContainerNavigation bottomNavigation,
      StandardSearchNavigationBundler standardSearchNavigationBundler) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigation$app_release(appConfig, loginNavigator, webView, sellItemNavigationManager, categoryManager, sessionManager, bottomNavigation, standardSearchNavigationBundler));
  }
}
