/*
 * Static setters that place each dependency (application preferences, session manager, fingerprint
 * helper, listener factory and logger) straight into a field of a given FingerprintDialogFragment.
 * Each setter writes one field and nothing else. These fields must therefore be assigned before
 * the fragment's code reads them, and they must stay visible to this package.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.FingerprintHelper;

public final class FingerprintDialogFragment_MembersInjector {

  public static void injectAppPreferences(FingerprintDialogFragment instance,
      AppPreferences appPreferences) {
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
      FingerprintListenerFactory fingerprintListenerFactory) {
    instance.fingerprintListenerFactory = fingerprintListenerFactory;
  }

  public static void injectLogger(FingerprintDialogFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
