/*
 * Exposes one constant integer resource ID for the map_layout_view layout.
 */
package nz.co.fenrevel.mapsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int map_layout_view = 2131559098;

}
