/*
 * Holds the view id that FragmentListingBinding.bind uses to find its ComposeView.
 */
package nz.co.fenrevel.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int compose_view = 2131362537;
}
