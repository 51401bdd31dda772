/*
 * Holds one view ID, passed to view or fragment lookups by ID.
 */
package nz.co.fenrevel.property.soldsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int fragment_sold_listing_details = 2131363323;
}
