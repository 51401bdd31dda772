/*
 * Supplies PropertyInsightsRepositoryImpl instances from a provider of
 * PropertyEstimatesDataSource, in the usual Dagger factory pattern. The provider is queried inside
 * get, not in create, so a data source is fetched only when a repository is requested.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class PropertyInsightsRepositoryImpl_Factory implements Factory<PropertyInsightsRepositoryImpl> {
  private final Provider<PropertyEstimatesDataSource> dataSourceProvider;

  private PropertyInsightsRepositoryImpl_Factory(
      Provider<PropertyEstimatesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PropertyInsightsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static PropertyInsightsRepositoryImpl_Factory create(
      Provider<PropertyEstimatesDataSource> dataSourceProvider) {
    return new PropertyInsightsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PropertyInsightsRepositoryImpl newInstance(
      PropertyEstimatesDataSource dataSource) {
    return new PropertyInsightsRepositoryImpl(dataSource);
  }
}
