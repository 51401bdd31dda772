/*
 * Holds the int resource identifiers for the bronze, gold and silver badge drawables, so code can
 * refer to them by name.
 */
package nz.co.fenrevel.jobs.profile.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int badge_bronze = 2131231067;

  public static final int badge_gold = 2131231068;

  public static final int badge_silver = 2131231071;
}
