package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager;
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory;
/**
 * Field injector for DiscoverGeneralStripeViewHolder. Assigns fields directly, so they must stay
 * non-private and are unset until these methods run.
 */
@Instrumented
public final class DiscoverGeneralStripeViewHolder_MembersInjector {
  public static void injectBrazeContentCardManager(DiscoverGeneralStripeViewHolder instance,
      BrazeContentCardManager brazeContentCardManager) {
    instance.brazeContentCardManager = brazeContentCardManager;
  }

  public static void injectBrazeContentCardsAdapterFactory(
      DiscoverGeneralStripeViewHolder instance,
      BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory) {
    instance.brazeContentCardsAdapterFactory = brazeContentCardsAdapterFactory;
  }
}
