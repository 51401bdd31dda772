/*
 * Assigns each injected dependency of PricingAndShippingFragment straight into its field, with one
 * static method per @Inject field. This relies on those fields staying non-private and the class
 * staying in the same package.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.session.api.SessionManager;

public final class PricingAndShippingFragment_MembersInjector {
  public static void injectListingTemplateManager(PricingAndShippingFragment instance,
      ListingTemplateManager listingTemplateManager) {
    instance.listingTemplateManager = listingTemplateManager;
  }

  public static void injectAppConfig(PricingAndShippingFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(PricingAndShippingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(PricingAndShippingFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
