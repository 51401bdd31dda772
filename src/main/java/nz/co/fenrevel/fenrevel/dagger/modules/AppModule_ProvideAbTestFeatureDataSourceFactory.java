/*
 * Supplies an AbTestingFeaturesRepository by resolving a FenreVelWrapper from its provider and
 * passing it to the static AppModule.provideAbTestFeatureDataSource. get() and the static provide
 * method follow one path, so a caller that already holds a wrapper can call the static method and
 * skip the factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.util.AbTestingFeaturesRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideAbTestFeatureDataSourceFactory implements Factory<AbTestingFeaturesRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private AppModule_ProvideAbTestFeatureDataSourceFactory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public AbTestingFeaturesRepository get() {
    return provideAbTestFeatureDataSource(wrapperProvider.get());
  }

  public static AppModule_ProvideAbTestFeatureDataSourceFactory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new AppModule_ProvideAbTestFeatureDataSourceFactory(wrapperProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so get() never hands out null.
   * A null wrapper is passed to the module unchanged.
   */
  public static AbTestingFeaturesRepository provideAbTestFeatureDataSource(FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideAbTestFeatureDataSource(wrapper));
  }
}
