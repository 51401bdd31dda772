/*
 * Supplies an ExperimentalFeaturesState from ConfigModule.INSTANCE.provideInitialState(). create
 * hands out a single shared factory from a holder class that is loaded on first access. Every
 * get() calls the module again rather than caching the state, and a null result makes
 * checkNotNullFromProvides throw.
 */
package nz.co.fenrevel.fenrevel.config.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.config.experimentalfeatures.ExperimentalFeaturesState;

@Instrumented
public final class ConfigModule_ProvideInitialStateFactory implements Factory<ExperimentalFeaturesState> {
  @Override
  public ExperimentalFeaturesState get() {
    return provideInitialState();
  }

  public static ConfigModule_ProvideInitialStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentalFeaturesState provideInitialState() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideInitialState());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final ConfigModule_ProvideInitialStateFactory INSTANCE = new ConfigModule_ProvideInitialStateFactory();
  }
}
