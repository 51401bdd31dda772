/*
 * Integer resource identifiers for the feedback feature's drawables, such as the back, clear,
 * image and send icons.
 */
package nz.co.fenrevel.feedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int arrow_back = 2131231008;

  public static final int clear_24 = 2131231302;

  public static final int image_24 = 2131232002;

  public static final int no_image = 2131232249;

  public static final int send_24 = 2131232432;
}
