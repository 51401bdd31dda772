/*
 * Holds one plurals resource ID, resolved per count through Resources.getQuantityString.
 */
package nz.co.fenrevel.jobs.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int profile_steps_remaining = 2131886142;
}
