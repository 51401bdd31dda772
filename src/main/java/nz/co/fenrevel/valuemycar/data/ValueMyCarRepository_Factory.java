/*
 * Dagger factory that constructs a ValueMyCarRepository around the ValueMyCarDataSource obtained
 * from its provider. get() delegates to the static newInstance, which calls the constructor
 * directly, so every get() gives a fresh repository instance.
 */
package nz.co.fenrevel.valuemycar.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class ValueMyCarRepository_Factory implements Factory<ValueMyCarRepository> {
  private final Provider<ValueMyCarDataSource> dataSourceProvider;

  private ValueMyCarRepository_Factory(Provider<ValueMyCarDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ValueMyCarRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ValueMyCarRepository_Factory create(
      Provider<ValueMyCarDataSource> dataSourceProvider) {
    return new ValueMyCarRepository_Factory(dataSourceProvider);
  }

  public static ValueMyCarRepository newInstance(ValueMyCarDataSource dataSource) {
    return new ValueMyCarRepository(dataSource);
  }
}
