/*
 * Assigns the fragment's injected fields, one static method per field. Each method writes straight
 * into a field of the given fragment, so those fields must be reachable from this package and stay
 * unset until the matching method runs. Nothing here checks for null or fixes an order among the
 * four calls.
 */
package nz.co.fenrevel.koru.fpo.view;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.koru.fpo.viewmodel.KoruSellerFixedPriceOfferViewModel;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class KoruSellerFixedPriceOfferFragment_MembersInjector {
  public static void injectLoginNavigator(KoruSellerFixedPriceOfferFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectViewModelFactory(KoruSellerFixedPriceOfferFragment instance,
      KoruSellerFixedPriceOfferViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(KoruSellerFixedPriceOfferFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRemoteConfig(KoruSellerFixedPriceOfferFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
