/*
 * Builds the AccountListener binding for Dagger by pulling one value from each of thirteen
 * providers and handing them, with the AccountFeatureModule, to the module's
 * provideFenreVelAccountListener method. Callers obtain the factory through create, then call get
 * whenever a listener is needed. Each get asks every provider again and routes the values through
 * the static helper, which rejects a null result. The factory holds only the module and the
 * providers, so it keeps no listener between calls.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.about.api.AboutNavigator;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.webview.api.TMWebView;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class AccountFeatureModule_ProvideFenreVelAccountListenerFactory implements Factory<AccountListener> {
  /**
   * The module whose instance method actually constructs the listener; it is passed to the static
   * helper as the receiver.
   */
  private final AccountFeatureModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HelpUtil> helpUtilProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<FingerprintHelper> fingerprintHelperProvider;

  private final Provider<FingerprintPreferences> fingerprintPreferencesProvider;

  private final Provider<SessionHandle> sessionHandleProvider;

  private final Provider<SessionLogoutHandler> sessionLogoutHandlerProvider;

  private final Provider<AboutNavigator> aboutNavigatorProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<MemberProfileNavigation> memberProfileNavigationProvider;

  private final Provider<TMWebView> webViewProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ForgotPasswordNavigator> forgotPasswordNavigatorProvider;

  /**
   * Private, so instances come only from create; it only stores references and calls no provider,
   * so nothing is resolved until get.
   */
  private AccountFeatureModule_ProvideFenreVelAccountListenerFactory(AccountFeatureModule module,
      Provider<Analytics> analyticsProvider, Provider<HelpUtil> helpUtilProvider,
      Provider<RemoteConfig> configProvider,
      Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<FingerprintPreferences> fingerprintPreferencesProvider,
      Provider<SessionHandle> sessionHandleProvider,
      Provider<SessionLogoutHandler> sessionLogoutHandlerProvider,
      Provider<AboutNavigator> aboutNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<MemberProfileNavigation> memberProfileNavigationProvider,
      Provider<TMWebView> webViewProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ForgotPasswordNavigator> forgotPasswordNavigatorProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.helpUtilProvider = helpUtilProvider;
    this.configProvider = configProvider;
    this.fingerprintHelperProvider = fingerprintHelperProvider;
    this.fingerprintPreferencesProvider = fingerprintPreferencesProvider;
    this.sessionHandleProvider = sessionHandleProvider;
    this.sessionLogoutHandlerProvider = sessionLogoutHandlerProvider;
    this.aboutNavigatorProvider = aboutNavigatorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.memberProfileNavigationProvider = memberProfileNavigationProvider;
    this.webViewProvider = webViewProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.forgotPasswordNavigatorProvider = forgotPasswordNavigatorProvider;
  }

  /**
   * Each call asks all thirteen providers for a value, in the same order as the helper's
   * parameters, and builds a new listener through the module. Nothing is cached here, so if one
   * shared listener is needed, caching has to happen outside this class.
   */
  @Override
  public AccountListener get() {
    return provideFenreVelAccountListener(module, analyticsProvider.get(), helpUtilProvider.get(), configProvider.get(), fingerprintHelperProvider.get(), fingerprintPreferencesProvider.get(), sessionHandleProvider.get(), sessionLogoutHandlerProvider.get(), aboutNavigatorProvider.get(), loginNavigatorProvider.get(), memberProfileNavigationProvider.get(), webViewProvider.get(), sessionManagerProvider.get(), forgotPasswordNavigatorProvider.get());
  }

  /**
   * Static entry point for the component wiring; it passes the providers through unchanged and
   * calls none of them, so creating the factory resolves no dependency.
   */
  public static AccountFeatureModule_ProvideFenreVelAccountListenerFactory create(
      AccountFeatureModule module, Provider<Analytics> analyticsProvider,
      Provider<HelpUtil> helpUtilProvider, Provider<RemoteConfig> configProvider,
      Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<FingerprintPreferences> fingerprintPreferencesProvider,
      Provider<SessionHandle> sessionHandleProvider,
      Provider<SessionLogoutHandler> sessionLogoutHandlerProvider,
      Provider<AboutNavigator> aboutNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<MemberProfileNavigation> memberProfileNavigationProvider,
      Provider<TMWebView> webViewProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ForgotPasswordNavigator> forgotPasswordNavigatorProvider) {
    return new AccountFeatureModule_ProvideFenreVelAccountListenerFactory(module, analyticsProvider, helpUtilProvider, configProvider, fingerprintHelperProvider, fingerprintPreferencesProvider, sessionHandleProvider, sessionLogoutHandlerProvider, aboutNavigatorProvider, loginNavigatorProvider, memberProfileNavigationProvider, webViewProvider, sessionManagerProvider, forgotPasswordNavigatorProvider);
  }

  /**
   * Usable without providers when the caller already holds the dependencies.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null listener never leaves this method; the arguments themselves are forwarded without checks.
   */
  public static AccountListener provideFenreVelAccountListener(AccountFeatureModule instance,
      Analytics analytics, HelpUtil helpUtil, RemoteConfig config,
      @Nullable FingerprintHelper fingerprintHelper,
      FingerprintPreferences fingerprintPreferences, SessionHandle sessionHandle,
      SessionLogoutHandler sessionLogoutHandler, AboutNavigator aboutNavigator,
      LoginNavigator loginNavigator, MemberProfileNavigation memberProfileNavigation,
      TMWebView webView, SessionManager sessionManager,
      ForgotPasswordNavigator forgotPasswordNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideFenreVelAccountListener(analytics, helpUtil, config, fingerprintHelper, fingerprintPreferences, sessionHandle, sessionLogoutHandler, aboutNavigator, loginNavigator, memberProfileNavigation, webView, sessionManager, forgotPasswordNavigator));
  }
}
