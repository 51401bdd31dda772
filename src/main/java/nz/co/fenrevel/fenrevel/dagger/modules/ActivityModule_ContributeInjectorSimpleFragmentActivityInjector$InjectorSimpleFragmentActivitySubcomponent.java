/*
 * Dagger Android subcomponent that performs member injection into an
 * InjectorSimpleFragmentActivity.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.activity.InjectorSimpleFragmentActivity;

@Instrumented
public interface ActivityModule_ContributeInjectorSimpleFragmentActivityInjector$InjectorSimpleFragmentActivitySubcomponent extends AndroidInjector<InjectorSimpleFragmentActivity> {
  /**
   * Creates the subcomponent for a given activity instance; all members come from
   * AndroidInjector.Factory.
   */
  @Instrumented
  public interface Factory extends AndroidInjector.Factory<InjectorSimpleFragmentActivity> {}
}
