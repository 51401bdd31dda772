/*
 * Dagger factory for CarDetailsMapper, which takes no dependencies: create() hands out one shared
 * factory object, while get() and newInstance() build a new mapper each time.
 */
package nz.co.fenrevel.valuemycar.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class CarDetailsMapper_Factory implements Factory<CarDetailsMapper> {
  @Override
  public CarDetailsMapper get() {
    return newInstance();
  }

  public static CarDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarDetailsMapper newInstance() {
    return new CarDetailsMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final CarDetailsMapper_Factory INSTANCE = new CarDetailsMapper_Factory();
  }
}
