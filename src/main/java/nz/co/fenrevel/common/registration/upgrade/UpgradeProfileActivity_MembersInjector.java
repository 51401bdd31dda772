/*
 * A static setter that writes the activity's view model factory field from outside the class. It
 * must run before the activity first reads its view model.
 */
package nz.co.fenrevel.common.registration.upgrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel;

@Instrumented
public final class UpgradeProfileActivity_MembersInjector {
  public static void injectViewModelFactory(UpgradeProfileActivity instance,
      UpgradeProfileViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
