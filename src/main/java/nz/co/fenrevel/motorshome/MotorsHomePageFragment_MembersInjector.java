/*
 * Writes four dependencies straight into fields of a MotorsHomePageFragment, one static setter per
 * field, with no checks and no required order between calls.
 */
package nz.co.fenrevel.motorshome;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.motorshome.presentation.ExternalNavigationProvider;
import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class MotorsHomePageFragment_MembersInjector {
  /**
   * The factory here is the nested MotorsHomeViewModel.Factory type, not the generic
   * ViewModelFactory taken by the member profile injector.
   */
  public static void injectViewModelFactory(MotorsHomePageFragment instance,
      MotorsHomeViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExternalNavigationProvider(MotorsHomePageFragment instance,
      ExternalNavigationProvider externalNavigationProvider) {
    instance.externalNavigationProvider = externalNavigationProvider;
  }

  public static void injectLoginNavigator(MotorsHomePageFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectWebView(MotorsHomePageFragment instance, TMWebView webView) {
    instance.webView = webView;
  }
}
