/*
 * Dagger subcomponent that injects MotorsSellActivity; its nested Factory creates the injector for
 * an activity instance.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.activity.sell2.MotorsSellActivity;

public interface ActivityModule_ContributeMotorsSellActivity$MotorsSellActivitySubcomponent extends
  AndroidInjector<MotorsSellActivity> {
  interface Factory extends AndroidInjector.Factory<MotorsSellActivity> {
  }
}
