package nz.co.fenrevel.fenrevel.fragment.qa;

import nz.co.fenrevel.fenrevel.config.AppConfig;

/**
 * Sets the appConfig field directly, so that field must stay non-private.
 */
public final class FirearmsDialogFragment_MembersInjector {

  public static void injectAppConfig(FirearmsDialogFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
