/*
 * Static setters that write each dependency straight into a ChangeEmailFragment's fields, one
 * method per field, so the fragment can be filled after it is constructed. The methods keep no
 * state and have no required order between them.
 */
package nz.co.fenrevel.feature.account.changeemail;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Assigns ChangeEmailFragment's five injected fields; none is checked for null.
 */
@Instrumented
public final class ChangeEmailFragment_MembersInjector {
  public static void injectFenreVelWrapper(ChangeEmailFragment instance,
      FenreVelWrapper fenreVelWrapper) {
    instance.fenreVelWrapper = fenreVelWrapper;
  }

  /**
   * A direct field write needs the target field to be visible from this package, and a later call
   * replaces any earlier value.
   */
  public static void injectObservableCache(ChangeEmailFragment instance,
      AccountObservableCache observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectSessionManager(ChangeEmailFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAccountListener(ChangeEmailFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(ChangeEmailFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
