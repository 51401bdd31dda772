/*
 * Supplies BuyerFeeDisplayInfoCache, which takes no dependencies, through one shared factory
 * object.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.servicefee;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class BuyerFeeDisplayInfoCache_Factory implements Factory<BuyerFeeDisplayInfoCache> {
  @Override
  public BuyerFeeDisplayInfoCache get() {
    return newInstance();
  }

  /**
   * The factory is a lazy singleton held by InstanceHolder, but get() still builds a new cache on
   * every call.
   */
  public static BuyerFeeDisplayInfoCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyerFeeDisplayInfoCache newInstance() {
    return new BuyerFeeDisplayInfoCache();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final BuyerFeeDisplayInfoCache_Factory INSTANCE = new BuyerFeeDisplayInfoCache_Factory();
  }
}
