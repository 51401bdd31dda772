/*
 * Builds a ConsumerFinanceStateMapper, which takes no dependencies. The factory holds no state,
 * and each get delegates to newInstance, which constructs a new mapper.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class ConsumerFinanceStateMapper_Factory implements Factory<ConsumerFinanceStateMapper> {
  private ConsumerFinanceStateMapper_Factory() {
  }

  @Override
  public ConsumerFinanceStateMapper get() {
    return newInstance();
  }

  public static ConsumerFinanceStateMapper_Factory create() {
    return new ConsumerFinanceStateMapper_Factory();
  }

  public static ConsumerFinanceStateMapper newInstance() {
    return new ConsumerFinanceStateMapper();
  }
}
