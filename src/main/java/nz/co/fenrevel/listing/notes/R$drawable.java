/*
 * Exposes one constant integer resource ID, lock_16, for a drawable.
 */
package nz.co.fenrevel.listing.notes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int lock_16 = 2131232082;

}
