/*
 * Sets the injected dependencies of a BlacklistFragment by writing its fields directly, with one
 * static method per field, so those fields must be visible from this package. The class keeps no
 * state and no method depends on another, so they can run in any order. Each one must run before
 * the fragment reads the matching field, which otherwise still holds null.
 */
package nz.co.fenrevel.fenrevel.feature.blacklist;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.webview.api.TMWebView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlacklistFragment_MembersInjector {
  public static void injectViewModelFactory(BlacklistFragment instance,
      ViewModelFactory<BlacklistViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorManager(BlacklistFragment instance,
      WrapperErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalytics(BlacklistFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectWebView(BlacklistFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectMemberProfileNavigation(BlacklistFragment instance,
      MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }
}
