/*
 * Supplies the initial PickupState to Dagger through one shared factory, whose get and static
 * method both delegate to PickupModule.provideInitialState.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.PickupState;

public final class PickupModule_ProvideInitialStateFactory implements Factory<PickupState> {
  private static final PickupModule_ProvideInitialStateFactory INSTANCE = new PickupModule_ProvideInitialStateFactory();

  @Override
  public PickupState get() {
    return provideInitialState();
  }

  public static PickupModule_ProvideInitialStateFactory create() {
    return INSTANCE;
  }

  public static PickupState provideInitialState() {
    // A null from the module fails here with a NullPointerException carrying this message, so null
    // never reaches an injection site.
    return Preconditions.checkNotNull(PickupModule.provideInitialState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
