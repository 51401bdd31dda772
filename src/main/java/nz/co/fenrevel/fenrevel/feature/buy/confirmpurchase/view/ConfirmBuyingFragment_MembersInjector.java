/*
 * Static setters that write a ConfirmBuyingFragment's dependencies straight into its fields, one
 * setter for each of the four fields. Each setter overwrites whatever the field held and does no
 * null check. The setters do not depend on one another, so their order does not matter, and a
 * field keeps its earlier value until its setter runs.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewModel;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class ConfirmBuyingFragment_MembersInjector {
  public static void injectWebView(ConfirmBuyingFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectConfig(ConfirmBuyingFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectSessionManager(ConfirmBuyingFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The factory is typed to BuyingViewModel, so the fragment gets view models of that one type
   * from it.
   */
  public static void injectViewModelFactory(ConfirmBuyingFragment instance,
      ViewModelFactory<BuyingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
