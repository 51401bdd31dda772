/*
 * Supplies a Timer with no dependencies. create always returns the single holder instance, but
 * each get still calls AppModule.provideTimer again.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.manager.Timer;

public final class AppModule_ProvideTimerFactory implements Factory<Timer> {
  @Override
  public Timer get() {
    return provideTimer();
  }

  public static AppModule_ProvideTimerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Timer provideTimer() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideTimer());
  }

  /**
   * The holder class is initialised on first access, so the shared instance is built lazily.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideTimerFactory INSTANCE = new AppModule_ProvideTimerFactory();
  }
}
