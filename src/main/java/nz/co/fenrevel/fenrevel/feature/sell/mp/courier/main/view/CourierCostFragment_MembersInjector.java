/*
 * Sets the fragment's viewModelFactory field directly, as Dagger member injection does, so the
 * field must stay visible to this package; the static method keeps no state of its own.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel;

@Instrumented
public final class CourierCostFragment_MembersInjector {
  public static void injectViewModelFactory(CourierCostFragment instance,
      ViewModelFactory<CourierCostViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
