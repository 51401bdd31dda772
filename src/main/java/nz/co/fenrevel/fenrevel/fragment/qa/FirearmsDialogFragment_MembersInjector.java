/*
 * Sets FirearmsDialogFragment's package-private appConfig field directly, which is why that field
 * cannot be private.
 */
package nz.co.fenrevel.fenrevel.fragment.qa;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

public final class FirearmsDialogFragment_MembersInjector {

  public static void injectAppConfig(FirearmsDialogFragment instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
