/*
 * Holds a single dimension resource ID as an int constant, copied into any code that reads it when
 * that code is built.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
  public static final int seller_photo_size = 2131166736;
}
