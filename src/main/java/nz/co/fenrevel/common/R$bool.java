/*
 * Holds int handles for the isTablet and isLargeTablet boolean resources.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$bool {
  public static final int isLargeTablet = 2131034122;

  public static final int isTablet = 2131034123;
}
