/*
 * Holds a single static int constant named for the afterpay_logo drawable.
 */
package nz.co.fenrevel.feature.koru.purchase;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int afterpay_logo = 2131230987;
}
