package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.CustomCostActivity;

/**
 * Subcomponent that injects members into a CustomCostActivity; it is created via the nested Factory.
 */
@Instrumented
public interface ActivityModule_ContributeCustomCostActivity$CustomCostActivitySubcomponent extends AndroidInjector<CustomCostActivity> {
  @Instrumented
  public interface Factory extends AndroidInjector.Factory<CustomCostActivity> {}
}
