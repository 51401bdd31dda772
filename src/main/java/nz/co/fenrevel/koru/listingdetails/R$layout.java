/*
 * Holds one layout resource id, an int for Android calls that inflate a layout.
 */
package nz.co.fenrevel.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int fragment_listing = 2131558929;
}
