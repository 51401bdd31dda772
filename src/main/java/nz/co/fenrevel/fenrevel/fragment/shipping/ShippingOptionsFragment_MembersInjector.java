/*
 * Static setters that Dagger uses to put the wrapper and preferences into a
 * ShippingOptionsFragment. They write the fields directly, so those fields must not be private.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ShippingOptionsFragment_MembersInjector {
  public static void injectWrapper(ShippingOptionsFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }
  public static void injectAppPreferences(ShippingOptionsFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
