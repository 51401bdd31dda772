/*
 * Sets the listing navigation handler on an already created web view activity by writing the
 * activity's field directly.
 */
package nz.co.fenrevel.koru.listingdetails.view.webview;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.koru.listingdetails.events.ListingNavigationHandler;

@Instrumented
public final class KoruListingDetailsWebViewActivity_MembersInjector {
  public static void injectListingNavigationHandler(
      KoruListingDetailsWebViewActivity instance,
      ListingNavigationHandler listingNavigationHandler) {
    // A direct field write, so the activity's field must not be private.
    instance.listingNavigationHandler = listingNavigationHandler;
  }
}
