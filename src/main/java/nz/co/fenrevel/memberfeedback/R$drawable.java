/*
 * Holds two drawable resource IDs as int constants, for passing to Android calls that take a
 * drawable ID.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int empty_state_feedback = 2131231467;

  public static final int feedback_kiwi_smiley = 2131231593;
}
