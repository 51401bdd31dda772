/*
 * Holds three plurals IDs on consecutive values; each is resolved with a count that selects the
 * quantity form.
 */
package nz.co.fenrevel.property.soldsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int sold_search_count_formatted = 2131886163;
  
  public static final int sold_search_results = 2131886164;
  
  public static final int sold_search_view_results = 2131886165;
}
