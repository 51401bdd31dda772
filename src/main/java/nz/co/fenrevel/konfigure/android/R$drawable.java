/*
 * Holds the integer resource id for the shape_modified_circle drawable, passed to drawable
 * lookups.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int shape_modified_circle = 2131232444;
}
