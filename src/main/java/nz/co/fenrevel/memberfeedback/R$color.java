/*
 * Holds three colour resource IDs as int constants. Because they are compile-time constants, any
 * code that reads them copies their values in when that code is built.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
  public static final int feedback_negative = 2131099916;

  public static final int feedback_neutral = 2131099917;

  public static final int feedback_positive = 2131099918;
}
