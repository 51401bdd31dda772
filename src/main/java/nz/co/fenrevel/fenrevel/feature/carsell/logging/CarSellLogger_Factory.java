/*
 * Keeps one stateless factory in INSTANCE for create() to return, yet each get() still builds a
 * new CarSellLogger.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.logging;

import dagger.internal.Factory;

public final class CarSellLogger_Factory implements Factory<CarSellLogger> {
  private static final CarSellLogger_Factory INSTANCE = new CarSellLogger_Factory();

  @Override
  public CarSellLogger get() {
    return new CarSellLogger();
  }

  public static CarSellLogger_Factory create() {
    return INSTANCE;
  }
}
