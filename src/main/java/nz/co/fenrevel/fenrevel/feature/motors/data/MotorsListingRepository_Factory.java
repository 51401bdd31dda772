/*
 * Holds nothing but the data source provider, asked afresh on each get, so whether repositories
 * share a data source rests on that provider's binding. The constructor is private, making create
 * the way in from outside; newInstance wraps a data source already in hand.
 */
package nz.co.fenrevel.fenrevel.feature.motors.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a MotorsListingRepository per get call from the data source provider.
 */
@Instrumented
public final class MotorsListingRepository_Factory implements Factory<MotorsListingRepository> {
  private final Provider<MotorListingDataSource> dataSourceProvider;

  private MotorsListingRepository_Factory(Provider<MotorListingDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MotorsListingRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static MotorsListingRepository_Factory create(Provider<MotorListingDataSource> dataSourceProvider) {
    return new MotorsListingRepository_Factory(dataSourceProvider);
  }

  public static MotorsListingRepository newInstance(MotorListingDataSource dataSource) {
    return new MotorsListingRepository(dataSource);
  }
}
