/*
 * Exposes two constant integer style resource IDs: MapPinStyle and MapPinStyleWatchlisted.
 */
package nz.co.fenrevel.mapsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
  public static final int MapPinStyle = 2132083248;

  public static final int MapPinStyleWatchlisted = 2132083249;

}
