/*
 * Assigns the injected SessionManager straight to the fragment's package-private field, so that
 * field must stay visible within this package.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class ShippingBookingConfirmationFragment_MembersInjector {
  public static void injectSessionManager(ShippingBookingConfirmationFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
