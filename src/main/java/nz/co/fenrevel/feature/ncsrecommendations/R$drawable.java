/*
 * Integer resource IDs for the two drawables this feature references by name.
 */
package nz.co.fenrevel.feature.ncsrecommendations;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int ic_chevron = 2131231748;

  public static final int no_photo_motors = 2131232255;
}
