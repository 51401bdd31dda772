/*
 * Static setters assign each dependency directly to the matching field of an AccountFragment, so
 * injection fills the fragment after it is constructed rather than through a constructor. Each
 * method writes one field and nothing else, so the fields stay unset until the injector calls
 * them, and the calls can run in any order because they share no state.
 */
package nz.co.fenrevel.fenrevel.feature.account;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.HelpUtil;

public final class AccountFragment_MembersInjector {
  public static void injectViewModelFactory(AccountFragment instance,
      ViewModelFactory<AccountViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorManager(AccountFragment instance, WrapperErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAppConfig(AccountFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(AccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectHelpUtil(AccountFragment instance, HelpUtil helpUtil) {
    instance.helpUtil = helpUtil;
  }

  public static void injectSessionManager(AccountFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
