/*
 * Exposes one constant integer ID for the characters_remaining plurals resource.
 */
package nz.co.fenrevel.listing.notes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int characters_remaining = 2131886092;

}
