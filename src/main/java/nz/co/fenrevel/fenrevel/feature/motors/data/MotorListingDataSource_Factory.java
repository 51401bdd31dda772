/*
 * Dagger factory that builds a new MotorListingDataSource on every get call, asking the wrapper
 * provider and then the RetrofitServiceFeatures provider at that moment. Nothing is cached, so
 * reuse of either dependency rests on its provider's binding. Outside code gets the factory
 * through create, the constructor being private; newInstance skips providers and takes both
 * instances directly.
 */
package nz.co.fenrevel.fenrevel.feature.motors.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class MotorListingDataSource_Factory implements Factory<MotorListingDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<RetrofitServiceFeatures> retrofitFeaturesProvider;

  private MotorListingDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<RetrofitServiceFeatures> retrofitFeaturesProvider) {
    this.wrapperProvider = wrapperProvider;
    this.retrofitFeaturesProvider = retrofitFeaturesProvider;
  }

  @Override
  public MotorListingDataSource get() {
    return newInstance(wrapperProvider.get(), retrofitFeaturesProvider.get());
  }

  public static MotorListingDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<RetrofitServiceFeatures> retrofitFeaturesProvider) {
    return new MotorListingDataSource_Factory(wrapperProvider, retrofitFeaturesProvider);
  }

  public static MotorListingDataSource newInstance(FenreVelWrapper wrapper,
      RetrofitServiceFeatures retrofitFeatures) {
    return new MotorListingDataSource(wrapper, retrofitFeatures);
  }
}
