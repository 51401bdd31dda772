/*
 * Assigns a supplied AppPreferences to a ShippingDateAddressFragment's appPreferences field, so
 * code outside the fragment can fill it.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class ShippingDateAddressFragment_MembersInjector {
  public static void injectAppPreferences(ShippingDateAddressFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
