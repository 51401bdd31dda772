/*
 * Dagger factory for the DealerServiceEventHandler that ListingDetailsModule provides. Each get()
 * asks analyticsProvider for an Analytics value and passes it to the module method, so the module
 * method runs again on every call.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerservices.DealerServiceEventHandler;

public final class ListingDetailsModule_ProvideDealerServiceEventHandlerFactory implements Factory<DealerServiceEventHandler> {
  private final ListingDetailsModule module;

  private final Provider<Analytics> analyticsProvider;

  public ListingDetailsModule_ProvideDealerServiceEventHandlerFactory(ListingDetailsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DealerServiceEventHandler get() {
    return provideDealerServiceEventHandler(module, analyticsProvider.get());
  }

  public static ListingDetailsModule_ProvideDealerServiceEventHandlerFactory create(
      ListingDetailsModule module, Provider<Analytics> analyticsProvider) {
    // Stores the module and provider without calling the provider, so Analytics is first resolved
    // on get().
    return new ListingDetailsModule_ProvideDealerServiceEventHandlerFactory(module, analyticsProvider);
  }

  public static DealerServiceEventHandler provideDealerServiceEventHandler(
      ListingDetailsModule instance, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDealerServiceEventHandler(analytics));
  }
}
