/*
 * Holds one integer resource ID; the number is the ID to look up, not the stored integer itself.
 */
package nz.co.fenrevel.property.soldsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$integer {
  public static final int map_zoom_level_city = 2131427395;
}
