/*
 * Maps four seller hub drawable resource names to integer resource identifiers, so code can refer
 * to these images by constant name.
 */
package nz.co.fenrevel.sellerhub;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int questions_empty_state = 2131232368;

  public static final int seller_hub_no_photo = 2131232427;

  public static final int speech_bubble_dash = 2131232522;

  public static final int tag_dollar = 2131232566;
}
