/*
 * Static setters that write a PingPaymentFragment's view-model factory, app preferences,
 * fingerprint preferences and fingerprint helper straight into its fields. Each call touches only
 * one field and makes no checks, so the calls are independent of each other and of their order.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class PingPaymentFragment_MembersInjector {
  public static void injectViewModelFactory(PingPaymentFragment instance,
      ViewModelFactory<PingPaymentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppPreferences(PingPaymentFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFingerprintPreferences(PingPaymentFragment instance,
      FingerprintPreferences fingerprintPreferences) {
    instance.fingerprintPreferences = fingerprintPreferences;
  }

  /**
   * The helper parameter is marked nullable, so after this call the fragment's fingerprintHelper
   * field may hold null, and code reading it must allow for that.
   */
  public static void injectFingerprintHelper(PingPaymentFragment instance,
      @Nullable FingerprintHelper fingerprintHelper) {
    instance.fingerprintHelper = fingerprintHelper;
  }
}
