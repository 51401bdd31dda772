/*
 * Holds the integer id of the useSnapping boolean resource for lookup at run time.
 */
package nz.co.fenrevel.common.stripe;

import androidx.annotation.BoolRes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$bool {
  @BoolRes
  public static final int useSnapping = 2131034136;
}
