/*
 * Static setters that write each dependency straight into the fragment's matching lateinit
 * property; from Java each assignment sets that property's field directly. The fragment reads
 * fingerprintListenerFactory in onCreate and the rest in later callbacks, so these must all run
 * before then. A property read before its setter throws UninitializedPropertyAccessException.
 * Nothing here checks that every setter was called.
 */
package nz.co.fenrevel.feature.account.fingerprint;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Assigns FingerprintDialogFragment's six injected fields; none is checked for null.
 */
@Instrumented
public final class FingerprintDialogFragment_MembersInjector {
  public static void injectAppPreferences(FingerprintDialogFragment instance,
      FingerprintPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSessionManager(FingerprintDialogFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFingerprintHelper(FingerprintDialogFragment instance,
      FingerprintHelper fingerprintHelper) {
    instance.fingerprintHelper = fingerprintHelper;
  }

  public static void injectFingerprintListenerFactory(FingerprintDialogFragment instance,
      FingerPrintFactory fingerprintListenerFactory) {
    instance.fingerprintListenerFactory = fingerprintListenerFactory;
  }

  public static void injectAccountListener(FingerprintDialogFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectLogger(FingerprintDialogFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
