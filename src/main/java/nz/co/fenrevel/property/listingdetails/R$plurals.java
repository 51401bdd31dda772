/*
 * Holds one plurals resource ID; a plurals lookup takes a count alongside it to choose the
 * matching quantity form.
 */
package nz.co.fenrevel.property.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int agent_reviews = 2131886082;
}
