/*
 * Dagger factory for the MemberComponent that ListingDetailsModule provides. Each get() reads
 * analyticsProvider and passes the Analytics value to the module method, which runs again on every
 * call.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.MemberComponent;

public final class ListingDetailsModule_ProvideMemberComponentFactory implements Factory<MemberComponent> {
  private final ListingDetailsModule module;

  private final Provider<Analytics> analyticsProvider;

  public ListingDetailsModule_ProvideMemberComponentFactory(ListingDetailsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MemberComponent get() {
    return provideMemberComponent(module, analyticsProvider.get());
  }

  public static ListingDetailsModule_ProvideMemberComponentFactory create(
      ListingDetailsModule module, Provider<Analytics> analyticsProvider) {
    // Stores the module and provider only; no Analytics value is requested until get().
    return new ListingDetailsModule_ProvideMemberComponentFactory(module, analyticsProvider);
  }

  public static MemberComponent provideMemberComponent(ListingDetailsModule instance,
      Analytics analytics) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberComponent(analytics));
  }
}
