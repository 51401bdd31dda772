/*
 * Android animation resource ids for four slide transitions, held as compile-time constants that
 * the compiler inlines into any code that reads them.
 */
package nz.co.fenrevel.forgotpassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
  public static final int slide_in_from_left_slightly = 0x7f010048;

  public static final int slide_in_from_right = 0x7f010049;

  public static final int slide_out_to_left_slightly = 0x7f010059;

  public static final int slide_out_to_right = 0x7f01005a;
}
