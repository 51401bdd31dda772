/*
 * Stores the view model Factory on a QuickRelistPriceDropFragment through one static helper that
 * writes the field directly.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class QuickRelistPriceDropFragment_MembersInjector {
  public static void injectViewModelFactory(QuickRelistPriceDropFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
