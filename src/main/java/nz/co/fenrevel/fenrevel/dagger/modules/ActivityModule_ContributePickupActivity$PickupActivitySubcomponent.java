/*
 * Dagger Android subcomponent that performs member injection into a PickupActivity.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupActivity;

@Instrumented
public interface ActivityModule_ContributePickupActivity$PickupActivitySubcomponent extends AndroidInjector<PickupActivity> {
  /**
   * Creates the subcomponent for a given activity instance; all members come from
   * AndroidInjector.Factory.
   */
  @Instrumented
  public interface Factory extends AndroidInjector.Factory<PickupActivity> {}
}
