/*
 * Assigns each injected dependency of a ConfirmPurchaseFragment straight into the fragment field
 * of the same name, with one static method per field. Because assignment is direct, those fields
 * cannot be private and must stay reachable from this package. The class holds no state and no
 * method calls another, so the calls may come in any order, but each must happen before the
 * fragment first reads its field, which otherwise holds null. No method checks its argument, so a
 * null dependency is stored as it is and fails only when used.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeListener;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.TrackingFingerprintListener;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.ConfirmPurchaseViewModel;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmPurchaseFragment_MembersInjector {
  public static void injectAppPreferences(ConfirmPurchaseFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFingerprintPreferences(ConfirmPurchaseFragment instance,
      FingerprintPreferences fingerprintPreferences) {
    instance.fingerprintPreferences = fingerprintPreferences;
  }

  public static void injectVariantManager(ConfirmPurchaseFragment instance,
      VariantManager variantManager) {
    instance.variantManager = variantManager;
  }

  public static void injectFingerprintHelper(ConfirmPurchaseFragment instance,
      FingerprintHelper fingerprintHelper) {
    instance.fingerprintHelper = fingerprintHelper;
  }

  public static void injectAppConfig(ConfirmPurchaseFragment instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  // Stores the FenreVelWrapper type that the companion factories in this package take to derive
  // their APIs.
  public static void injectWrapper(ConfirmPurchaseFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectLogger(ConfirmPurchaseFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectSessionManager(ConfirmPurchaseFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectConfirmPurchaseRepository(ConfirmPurchaseFragment instance,
      ConfirmPurchaseRepository confirmPurchaseRepository) {
    instance.confirmPurchaseRepository = confirmPurchaseRepository;
  }

  public static void injectAlertables(ConfirmPurchaseFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectLeaks(ConfirmPurchaseFragment instance, Leaks leaks) {
    instance.leaks = leaks;
  }

  // The TrackingFingerprintListener is a separate field from the FingerprintHelper and
  // FingerprintPreferences injected above, and each of the three is set independently.
  public static void injectTrackingFingerprintListener(ConfirmPurchaseFragment instance,
      TrackingFingerprintListener trackingFingerprintListener) {
    instance.trackingFingerprintListener = trackingFingerprintListener;
  }

  public static void injectAnalytics(ConfirmPurchaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  // Typed to ConfirmPurchaseViewModel, so a factory for any other view model type will not compile
  // here.
  public static void injectViewModelFactory(ConfirmPurchaseFragment instance,
      ViewModelFactory<ConfirmPurchaseViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(ConfirmPurchaseFragment instance,
      ConfirmPurchasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWebView(ConfirmPurchaseFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  // Plain assignment: a second call replaces the earlier listener without notice or cleanup.
  public static void injectBuyerFeeListener(ConfirmPurchaseFragment instance,
      BuyerFeeListener buyerFeeListener) {
    instance.buyerFeeListener = buyerFeeListener;
  }
}
