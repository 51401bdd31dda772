/*
 * Sets the viewModelFactory field of a BackgroundRecheckActivity to the given
 * BackgroundRecheckViewModel.Factory; nothing is read from the activity, so the call only assigns
 * that field.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckViewModel;

@Instrumented
public final class BackgroundRecheckActivity_MembersInjector {
  public static void injectViewModelFactory(BackgroundRecheckActivity instance,
      BackgroundRecheckViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
