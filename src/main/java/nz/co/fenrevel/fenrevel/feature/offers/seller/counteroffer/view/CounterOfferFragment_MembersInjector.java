/*
 * Writes the view model factory straight into a CounterOfferFragment field, which therefore cannot
 * be private; it replaces any factory already set.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.CounterOfferViewModel;

@Instrumented
public final class CounterOfferFragment_MembersInjector {
  public static void injectViewModelFactory(CounterOfferFragment instance,
      ViewModelFactory<CounterOfferViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
