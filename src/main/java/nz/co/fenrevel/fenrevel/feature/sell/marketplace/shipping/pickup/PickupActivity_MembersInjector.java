/*
 * Assigns a PickupActivity's viewModelFactory and logger fields directly, with one static method
 * per field. Each value is stored as given, with no null check, so both calls must run before the
 * activity reads those fields.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class PickupActivity_MembersInjector {
  public static void injectViewModelFactory(PickupActivity instance,
      ViewModelFactory<PickupViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(PickupActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
