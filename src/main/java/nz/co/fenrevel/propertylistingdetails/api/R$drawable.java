/*
 * Integer resource identifiers for three drawables, compiled in as constants so code can reference
 * the images without looking them up by name.
 */
package nz.co.fenrevel.propertylistingdetails.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int ic_lock = 2131231851;

  public static final int ic_unlock = 2131231963;

  public static final int property_file_request_sent = 2131232362;
}
