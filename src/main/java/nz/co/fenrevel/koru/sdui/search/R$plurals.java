/*
 * Holds plural resource IDs, which resolve to count-dependent text through
 * Resources.getQuantityString rather than getString.
 */
package nz.co.fenrevel.koru.sdui.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int search_results_listing_count = 2131886156;

  public static final int search_results_view_results_count = 2131886158;
}
