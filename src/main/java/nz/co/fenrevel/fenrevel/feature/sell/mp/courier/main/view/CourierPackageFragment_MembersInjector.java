/*
 * Assigns a factory for CourierCostViewModel, the same view model type the cost fragment receives,
 * to the package fragment's viewModelFactory field. That field must stay accessible from this
 * package for the direct assignment to compile.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel;

@Instrumented
public final class CourierPackageFragment_MembersInjector {
  public static void injectViewModelFactory(CourierPackageFragment instance,
      ViewModelFactory<CourierCostViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
