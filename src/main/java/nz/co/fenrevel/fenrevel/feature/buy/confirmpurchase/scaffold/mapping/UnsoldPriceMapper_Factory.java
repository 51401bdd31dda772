/*
 * Dagger factory for UnsoldPriceMapper: create returns a factory, and each get calls newInstance,
 * which runs the no-argument constructor, so each get returns a separate mapper.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

/**
 * Creates an UnsoldPriceMapper per get call; it takes no dependencies.
 */
@Instrumented
public final class UnsoldPriceMapper_Factory implements Factory<UnsoldPriceMapper> {
  private UnsoldPriceMapper_Factory() {
  }

  @Override
  public UnsoldPriceMapper get() {
    return newInstance();
  }

  public static UnsoldPriceMapper_Factory create() {
    return new UnsoldPriceMapper_Factory();
  }

  public static UnsoldPriceMapper newInstance() {
    return new UnsoldPriceMapper();
  }
}
