/*
 * Static setters that write each dependency straight into the matching package-visible field of a
 * ChangeEmailFragment. Each call overwrites the field and none checks for null. The fragment reads
 * these fields from onViewCreated onward, so they need to be set before its view is built.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.ObservableCache;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

public final class ChangeEmailFragment_MembersInjector {
  public static void injectFenreVelWrapper(ChangeEmailFragment instance,
      FenreVelWrapper fenreVelWrapper) {
    instance.fenreVelWrapper = fenreVelWrapper;
  }

  public static void injectObservableCache(ChangeEmailFragment instance,
      ObservableCache observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectSessionManager(ChangeEmailFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAppPreferences(ChangeEmailFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectOkHttpClient(ChangeEmailFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
