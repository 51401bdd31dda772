/*
 * Assigns the fragment's only injected dependency, an AppConfig, to its field after the
 * SignificantContributionsFragment is constructed.
 */
package nz.co.fenrevel.fenrevel.feature.account.about.contributions;

import nz.co.fenrevel.fenrevel.config.AppConfig;

public final class SignificantContributionsFragment_MembersInjector {
  public static void injectAppConfig(SignificantContributionsFragment instance,
      AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
