/*
 * Writes each dependency of a MemberProfileFragment straight into the matching fragment field, one
 * static setter per field. Because the fields are assigned directly, they must be reachable from
 * this package and must not be final. The setters do no null checks and keep no state. They can
 * therefore run in any order, and calling one twice simply replaces the earlier value.
 */
package nz.co.fenrevel.memberprofile.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.favourites.api.UpdateFavouriteFrequencyDialogNavigation;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.memberprofile.api.navigation.StorePageNavigation;
import nz.co.fenrevel.memberprofile.navigation.MemberProfileExternalNavigation;

@Instrumented
public final class MemberProfileFragment_MembersInjector {
  /**
   * The type parameter limits this setter to a factory for MemberProfileViewModel, the view model
   * that MemberProfileViewModel_Factory builds.
   */
  public static void injectViewModelFactory(MemberProfileFragment instance,
      ViewModelFactory<MemberProfileViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSnackbarErrorActionHandler(MemberProfileFragment instance,
      SnackbarErrorActionHandler snackbarErrorActionHandler) {
    instance.snackbarErrorActionHandler = snackbarErrorActionHandler;
  }

  public static void injectMemberProfileAnalytics(MemberProfileFragment instance,
      MemberProfileAnalytics memberProfileAnalytics) {
    instance.memberProfileAnalytics = memberProfileAnalytics;
  }

  public static void injectLoginNavigator(MemberProfileFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectMemberFeedbackNavigator(MemberProfileFragment instance,
      MemberFeedbackNavigator memberFeedbackNavigator) {
    instance.memberFeedbackNavigator = memberFeedbackNavigator;
  }

  public static void injectMemberProfileNavigation(MemberProfileFragment instance,
      MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }

  /**
   * Fills a field separate from memberProfileNavigation, with its own type, so setting one of the
   * two leaves the other untouched.
   */
  public static void injectMemberProfileExternalNavigation(MemberProfileFragment instance,
      MemberProfileExternalNavigation memberProfileExternalNavigation) {
    instance.memberProfileExternalNavigation = memberProfileExternalNavigation;
  }

  public static void injectUpdateFavouriteFrequencyDialogNavigation(MemberProfileFragment instance,
      UpdateFavouriteFrequencyDialogNavigation updateFavouriteFrequencyDialogNavigation) {
    instance.updateFavouriteFrequencyDialogNavigation = updateFavouriteFrequencyDialogNavigation;
  }

  /**
   * Takes the same MemberProfileLeakListener type that StorePageFragment_MembersInjector writes
   * into a StorePageFragment.
   */
  public static void injectLeakListener(MemberProfileFragment instance,
      MemberProfileLeakListener leakListener) {
    instance.leakListener = leakListener;
  }

  /**
   * Stores the StorePageNavigation on this fragment; the StorePageFragment injector sets only that
   * fragment's leak listener.
   */
  public static void injectStorePageNavigation(MemberProfileFragment instance,
      StorePageNavigation storePageNavigation) {
    instance.storePageNavigation = storePageNavigation;
  }
}
