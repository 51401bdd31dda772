/*
 * Sets the fragment's view-model factory field directly, so the injector can fill it once the
 * fragment exists.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.feature.tradeins.model.Factory;

@Instrumented
public final class TradeInFragment_MembersInjector {
  public static void injectViewModelFactory(TradeInFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
