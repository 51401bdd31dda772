/*
 * Dagger factory for the BuyActionsComponent that ListingDetailsModule provides. get() needs no
 * other dependency and calls the module method on every call, so whether instances are shared is
 * left to the module.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyActionsComponent;

public final class ListingDetailsModule_ProvideBuyActionsComponentFactory implements Factory<BuyActionsComponent> {
  private final ListingDetailsModule module;

  public ListingDetailsModule_ProvideBuyActionsComponentFactory(ListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public BuyActionsComponent get() {
    return provideBuyActionsComponent(module);
  }

  public static ListingDetailsModule_ProvideBuyActionsComponentFactory create(
      ListingDetailsModule module) {
    return new ListingDetailsModule_ProvideBuyActionsComponentFactory(module);
  }

  public static BuyActionsComponent provideBuyActionsComponent(ListingDetailsModule instance) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyActionsComponent());
  }
}
