/*
 * Assigns the summary fragment's three dependencies directly to its package-visible fields, with
 * one static method per field. Each method only stores the given object, so the values must be in
 * place before the fragment's listing and analytics code reads them.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.presenter.dialog.VariantManager;

@Instrumented
public final class FixedPriceOfferRecipientSummaryFragment_MembersInjector  {
  public static void injectVariantManager(FixedPriceOfferRecipientSummaryFragment instance, VariantManager variantManager) {
    instance.variantManager = variantManager;
  }

  public static void injectMemberProfileNavigation(FixedPriceOfferRecipientSummaryFragment instance,
      MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }

  public static void injectAnalytics(FixedPriceOfferRecipientSummaryFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
