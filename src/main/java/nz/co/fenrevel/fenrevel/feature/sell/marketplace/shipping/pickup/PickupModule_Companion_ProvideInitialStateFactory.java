/*
 * Supplies the initial PickupState for dependency injection by delegating to
 * PickupModule.Companion.provideInitialState. The factory holds no state, so create always hands
 * back the same shared instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.PickupState;

@Instrumented
public final class PickupModule_Companion_ProvideInitialStateFactory implements Factory<PickupState> {
  @Override
  public PickupState get() {
    return provideInitialState();
  }

  public static PickupModule_Companion_ProvideInitialStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupState provideInitialState() {
    // If the module method returns null, checkNotNullFromProvides throws here instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(PickupModule.Companion.provideInitialState());
  }

  /**
   * JVM class initialization creates INSTANCE lazily, on the first create call, and only once.
   */
  @Instrumented
  private static final class InstanceHolder {
    static final PickupModule_Companion_ProvideInitialStateFactory INSTANCE = new PickupModule_Companion_ProvideInitialStateFactory();
  }
}
