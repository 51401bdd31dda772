/*
 * Holds the resource id of this module's single raw resource, loading_dots.
 */
package nz.co.fenrevel.property_track_home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
  public static final int loading_dots;

  static {
    loading_dots = 2131951627;
  }
}
