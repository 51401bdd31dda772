/*
 * Sets a ConfigRestartActivity's view-model factory field by assigning it directly from outside
 * the class, without any null check.
 */
package nz.co.fenrevel.fenrevel.config.activity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@Instrumented
public final class ConfigRestartActivity_MembersInjector {
  public static void injectViewModelFactory(ConfigRestartActivity instance,
      ViewModelFactory<ConfigViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
