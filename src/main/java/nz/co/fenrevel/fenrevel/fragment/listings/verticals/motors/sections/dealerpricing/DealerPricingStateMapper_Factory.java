/*
 * Builds a DealerPricingStateMapper, which takes no dependencies. create returns a factory that
 * holds no state, and each get returns newInstance, which constructs a new mapper.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class DealerPricingStateMapper_Factory implements Factory<DealerPricingStateMapper> {
  private DealerPricingStateMapper_Factory() {
  }

  @Override
  public DealerPricingStateMapper get() {
    return newInstance();
  }

  public static DealerPricingStateMapper_Factory create() {
    return new DealerPricingStateMapper_Factory();
  }

  public static DealerPricingStateMapper newInstance() {
    return new DealerPricingStateMapper();
  }
}
