/*
 * Assigns the fragment's dependencies by writing each supplied object directly into the matching
 * field of a MemberProfileFragment instance, one static method per field. The methods share no
 * state, check nothing and may run in any order. A null argument is stored as is, and a field
 * stays unset until its own method is called.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

public final class MemberProfileFragment_MembersInjector {
  /**
   * Each method writes straight to a fragment field, so these fields must stay visible within this
   * package.
   */
  public static void injectViewModelFactory(MemberProfileFragment instance,
      ViewModelFactory<MemberProfileViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorManager(MemberProfileFragment instance,
      WrapperErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalytics(MemberProfileFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAccountNavigator(MemberProfileFragment instance,
      AccountNavigator accountNavigator) {
    instance.accountNavigator = accountNavigator;
  }

  public static void injectLoginNavigator(MemberProfileFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectMemberFeedbackNavigator(MemberProfileFragment instance,
      MemberFeedbackNavigator memberFeedbackNavigator) {
    instance.memberFeedbackNavigator = memberFeedbackNavigator;
  }
}
