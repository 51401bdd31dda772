/*
 * Dagger factory for the BackgroundCheckComponent that ListingDetailsModule provides. Each get()
 * asks analyticsProvider for an Analytics value and hands it to the module method, so the module
 * method runs again on every call.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck.BackgroundCheckComponent;

public final class ListingDetailsModule_ProvideBackgroundCheckComponentFactory implements Factory<BackgroundCheckComponent> {
  private final ListingDetailsModule module;

  private final Provider<Analytics> analyticsProvider;

  public ListingDetailsModule_ProvideBackgroundCheckComponentFactory(ListingDetailsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BackgroundCheckComponent get() {
    return provideBackgroundCheckComponent(module, analyticsProvider.get());
  }

  public static ListingDetailsModule_ProvideBackgroundCheckComponentFactory create(
      ListingDetailsModule module, Provider<Analytics> analyticsProvider) {
    // Stores the module and provider without calling the provider, so nothing is resolved until
    // get().
    return new ListingDetailsModule_ProvideBackgroundCheckComponentFactory(module, analyticsProvider);
  }

  public static BackgroundCheckComponent provideBackgroundCheckComponent(
      ListingDetailsModule instance, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundCheckComponent(analytics));
  }
}
