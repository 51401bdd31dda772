/*
 * Sets the fragment's viewModelFactory field by direct assignment, which only compiles while that
 * field is visible inside this package; making it private would break this injector.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewModel;

@Instrumented
public final class CourierQuotesFragment_MembersInjector {
  public static void injectViewModelFactory(CourierQuotesFragment instance,
      ViewModelFactory<CourierQuotesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
