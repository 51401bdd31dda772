/*
 * Holds two plurals resource IDs. A plurals lookup takes a count and returns the string form that
 * matches it, for example one item versus many.
 */
package nz.co.fenrevel.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int member_profile_listings = 2131886130;

  public static final int member_profile_unique = 2131886131;
}
