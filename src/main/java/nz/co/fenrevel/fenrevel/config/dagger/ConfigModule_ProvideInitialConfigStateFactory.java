/*
 * Supplies a ConfigState from ConfigModule.INSTANCE.provideInitialConfigState(). create always
 * returns one shared factory held in a holder class, which is initialised on first use. Each get()
 * calls the module again, and checkNotNullFromProvides throws if the module returns null.
 */
package nz.co.fenrevel.fenrevel.config.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.config.activity.ConfigState;

@Instrumented
public final class ConfigModule_ProvideInitialConfigStateFactory implements Factory<ConfigState> {
  @Override
  public ConfigState get() {
    return provideInitialConfigState();
  }

  public static ConfigModule_ProvideInitialConfigStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigState provideInitialConfigState() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideInitialConfigState());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final ConfigModule_ProvideInitialConfigStateFactory INSTANCE = new ConfigModule_ProvideInitialConfigStateFactory();
  }
}
