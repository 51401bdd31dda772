/*
 * Sets the two content-card dependencies on an already built ForYouContentCardStripeViewHolder by
 * assigning its fields directly. Those fields therefore cannot be private, and the holder must be
 * injected before it uses them. The two methods are independent and can be called in either order.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager;
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory;
@Instrumented
public final class ForYouContentCardStripeViewHolder_MembersInjector {
  public static void injectBrazeContentCardManager(ForYouContentCardStripeViewHolder instance,
      BrazeContentCardManager brazeContentCardManager) {
    instance.brazeContentCardManager = brazeContentCardManager;
  }

  public static void injectBrazeContentCardsAdapterFactory(
      ForYouContentCardStripeViewHolder instance,
      BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory) {
    instance.brazeContentCardsAdapterFactory = brazeContentCardsAdapterFactory;
  }
}
