/*
 * Assigns a factory for MarketplaceSellViewModel into a MarketplaceSellFragment's field with no
 * null check, overwriting any earlier value; the field must be visible within this package.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel;

@Instrumented
public final class MarketplaceSellFragment_MembersInjector {
  public static void injectViewModelFactory(MarketplaceSellFragment instance,
      ViewModelFactory<MarketplaceSellViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
