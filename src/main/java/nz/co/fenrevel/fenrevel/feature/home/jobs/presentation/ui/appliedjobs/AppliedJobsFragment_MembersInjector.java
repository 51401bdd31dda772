/*
 * Static helpers that assign AppliedJobsFragment's viewModelFactory and loginNavigator fields
 * directly. Each helper sets one field only.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.login.api.LoginNavigator;

@Instrumented
public final class AppliedJobsFragment_MembersInjector {
  public static void injectViewModelFactory(AppliedJobsFragment instance,
      ViewModelFactory<AppliedJobsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoginNavigator(AppliedJobsFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
