/*
 * Dagger Android subcomponent that performs member injection into a BottomNavigationActivity.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;

@Instrumented
public interface ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent extends AndroidInjector<BottomNavigationActivity> {
  /**
   * Creates the subcomponent for a given activity instance; all members come from
   * AndroidInjector.Factory.
   */
  @Instrumented
  public interface Factory extends AndroidInjector.Factory<BottomNavigationActivity> {}
}
