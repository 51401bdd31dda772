/*
 * Hands Dagger one shared factory from create(). Its get() calls newInstance(), so every request
 * builds a new TradeMapper, and none is cached here.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class TradeMapper_Factory implements Factory<TradeMapper> {
  @Override
  public TradeMapper get() {
    return newInstance();
  }

  public static TradeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradeMapper newInstance() {
    return new TradeMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * The JVM creates this once, on first use of InstanceHolder.
     */
    static final TradeMapper_Factory INSTANCE = new TradeMapper_Factory();
  }
}
