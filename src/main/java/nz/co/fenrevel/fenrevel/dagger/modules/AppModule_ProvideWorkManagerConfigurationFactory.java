/*
 * Produces the WorkManager Configuration by handing a YellowWorkerFactory to the static
 * AppModule.provideWorkManagerConfiguration; the single dependency is held as a provider and
 * resolved on each get().
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import androidx.work.Configuration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.dagger.factory.YellowWorkerFactory;

@Instrumented
public final class AppModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final Provider<YellowWorkerFactory> yellowWorkerFactoryProvider;

  private AppModule_ProvideWorkManagerConfigurationFactory(
      Provider<YellowWorkerFactory> yellowWorkerFactoryProvider) {
    this.yellowWorkerFactoryProvider = yellowWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // The worker factory is resolved again on every call, and the Configuration is rebuilt each
    // time.
    return provideWorkManagerConfiguration(yellowWorkerFactoryProvider.get());
  }

  public static AppModule_ProvideWorkManagerConfigurationFactory create(
      Provider<YellowWorkerFactory> yellowWorkerFactoryProvider) {
    return new AppModule_ProvideWorkManagerConfigurationFactory(yellowWorkerFactoryProvider);
  }

  public static Configuration provideWorkManagerConfiguration(
      YellowWorkerFactory yellowWorkerFactory) {
    // Throws NullPointerException if AppModule yields a null Configuration.
    return Preconditions.checkNotNullFromProvides(AppModule.provideWorkManagerConfiguration(yellowWorkerFactory));
  }
}
