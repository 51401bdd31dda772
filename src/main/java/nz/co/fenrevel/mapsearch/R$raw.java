/*
 * Exposes one constant integer ID for the local_search_map_style raw resource.
 */
package nz.co.fenrevel.mapsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
  public static final int local_search_map_style = 2131951628;

}
