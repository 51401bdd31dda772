/*
 * Integer resource ID for the recommendations skeleton card layout.
 */
package nz.co.fenrevel.feature.ncsrecommendations;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int cell_searchcard_ncs_recommendations_skeleton = 2131558711;
}
