/*
 * Supplies MotorsCardsOnboardingMapper, which takes no dependencies; create returns one shared
 * factory, and each get call builds a new mapper.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MotorsCardsOnboardingMapper_Factory implements Factory<MotorsCardsOnboardingMapper> {
  @Override
  public MotorsCardsOnboardingMapper get() {
    return newInstance();
  }

  public static MotorsCardsOnboardingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MotorsCardsOnboardingMapper newInstance() {
    return new MotorsCardsOnboardingMapper();
  }

  /**
   * The JVM initialises this class on first access, so the shared factory is created only when
   * create is first called.
   */
  @Instrumented
  public static final class InstanceHolder {
    static final MotorsCardsOnboardingMapper_Factory INSTANCE = new MotorsCardsOnboardingMapper_Factory();
  }
}
