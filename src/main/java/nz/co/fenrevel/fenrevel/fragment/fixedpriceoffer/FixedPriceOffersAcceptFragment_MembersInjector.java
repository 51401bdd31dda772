/*
 * Stores a variant manager, a remote config and an analytics object straight into the accept
 * fragment's matching package-visible fields, one static method each. There are no checks, so a
 * null argument is stored as null.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.presenter.dialog.VariantManager;

@Instrumented
public final class FixedPriceOffersAcceptFragment_MembersInjector  {
  public static void injectVariantManager(FixedPriceOffersAcceptFragment instance,
      VariantManager variantManager) {
    instance.variantManager = variantManager;
  }

  public static void injectAppConfig(FixedPriceOffersAcceptFragment instance,
      RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(FixedPriceOffersAcceptFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
