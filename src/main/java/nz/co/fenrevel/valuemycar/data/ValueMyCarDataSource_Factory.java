/*
 * Dagger factory that builds a ValueMyCarDataSource around the MotorsHomeApi from its provider.
 * get() delegates to the static newInstance, which calls the constructor directly, so every get()
 * yields a new data source.
 */
package nz.co.fenrevel.valuemycar.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.motorshome.network.MotorsHomeApi;

@Instrumented
public final class ValueMyCarDataSource_Factory implements Factory<ValueMyCarDataSource> {
  private final Provider<MotorsHomeApi> apiProvider;

  private ValueMyCarDataSource_Factory(Provider<MotorsHomeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ValueMyCarDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static ValueMyCarDataSource_Factory create(Provider<MotorsHomeApi> apiProvider) {
    return new ValueMyCarDataSource_Factory(apiProvider);
  }

  public static ValueMyCarDataSource newInstance(MotorsHomeApi api) {
    return new ValueMyCarDataSource(api);
  }
}
