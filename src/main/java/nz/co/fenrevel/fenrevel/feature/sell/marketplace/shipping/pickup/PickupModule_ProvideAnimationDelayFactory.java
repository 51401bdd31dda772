/*
 * Supplies the pickup animation delay to Dagger by forwarding to PickupModule's static provider;
 * get boxes the primitive long into a Long for the Factory contract.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup;

import dagger.internal.Factory;

public final class PickupModule_ProvideAnimationDelayFactory implements Factory<Long> {
  /**
   * A single shared instance is enough because the factory holds no fields of its own.
   */
  private static final PickupModule_ProvideAnimationDelayFactory INSTANCE = new PickupModule_ProvideAnimationDelayFactory();

  @Override
  public Long get() {
    return provideAnimationDelay();
  }

  public static PickupModule_ProvideAnimationDelayFactory create() {
    return INSTANCE;
  }

  public static long provideAnimationDelay() {
    return PickupModule.provideAnimationDelay();
  }
}
