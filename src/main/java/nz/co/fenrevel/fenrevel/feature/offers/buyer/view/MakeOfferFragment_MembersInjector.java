package nz.co.fenrevel.fenrevel.feature.offers.buyer.view;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewModel;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Static setters that write the make offer fragment's injected fields directly, in the form of
 * ConfirmBuyingFragment_MembersInjector; the buying component's make offer view model factory
 * fills viewModelFactory.
 */
@Instrumented
public final class MakeOfferFragment_MembersInjector {
  public static void injectWebView(MakeOfferFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectConfig(MakeOfferFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectSessionManager(MakeOfferFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectViewModelFactory(MakeOfferFragment instance,
      ViewModelFactory<BuyingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
