/*
 * Supplies MotorsCardsOnboardingMapper objects through one shared factory, since the mapper takes
 * no constructor arguments.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors.onboarding;

import dagger.internal.Factory;

public final class MotorsCardsOnboardingMapper_Factory implements Factory<MotorsCardsOnboardingMapper> {
  @Override
  public MotorsCardsOnboardingMapper get() {
    // The factory is shared, but each get() still returns a new mapper.
    return newInstance();
  }

  public static MotorsCardsOnboardingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MotorsCardsOnboardingMapper newInstance() {
    return new MotorsCardsOnboardingMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE; JVM
   * class initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    static final MotorsCardsOnboardingMapper_Factory INSTANCE = new MotorsCardsOnboardingMapper_Factory();
  }
}
