/*
 * Static setters that write each dependency into the fragment's internal fields. Kotlin internal
 * members are public in JVM bytecode, so this Java class can assign them directly.
 */
package nz.co.fenrevel.trackedhomes.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel;
import nz.co.fenrevel.trackedhomesapi.navigation.TrackedHomesNavigator;

@Instrumented
public final class TrackedHomesFragment_MembersInjector {
  /**
   * Each setter only assigns the value and returns. All three must run before the fragment first
   * reads viewModel or calls a navigator.
   */
  public static void injectViewModelFactory(TrackedHomesFragment instance,
      TrackedHomesViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackedHomesNavigator(TrackedHomesFragment instance,
      TrackedHomesNavigator trackedHomesNavigator) {
    instance.trackedHomesNavigator = trackedHomesNavigator;
  }

  public static void injectLoginNavigator(TrackedHomesFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
