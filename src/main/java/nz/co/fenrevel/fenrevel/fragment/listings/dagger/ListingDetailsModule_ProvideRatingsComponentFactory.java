/*
 * Dagger factory for the RatingsComponent that ListingDetailsModule provides. Each get() asks
 * analyticsProvider for an Analytics value and passes it to the module method, so the module
 * method runs on every call.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.ratings.RatingsComponent;

public final class ListingDetailsModule_ProvideRatingsComponentFactory implements Factory<RatingsComponent> {
  private final ListingDetailsModule module;

  private final Provider<Analytics> analyticsProvider;

  public ListingDetailsModule_ProvideRatingsComponentFactory(ListingDetailsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RatingsComponent get() {
    return provideRatingsComponent(module, analyticsProvider.get());
  }

  public static ListingDetailsModule_ProvideRatingsComponentFactory create(
      ListingDetailsModule module, Provider<Analytics> analyticsProvider) {
    // Stores the module and provider without calling the provider, so nothing is resolved until
    // get().
    return new ListingDetailsModule_ProvideRatingsComponentFactory(module, analyticsProvider);
  }

  public static RatingsComponent provideRatingsComponent(ListingDetailsModule instance,
      Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingsComponent(analytics));
  }
}
