/*
 * Creates PropertyInsightsRepository objects from a PropertyEstimatesDataSource provider. get asks
 * the provider for a data source and passes it to newInstance, which runs the repository
 * constructor. If that provider is backed by PropertyEstimatesDataSource_Factory, a single get
 * call builds the wrapper-to-repository chain.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyInsightsRepository_Factory implements Factory<PropertyInsightsRepository> {
  private final Provider<PropertyEstimatesDataSource> dataSourceProvider;

  public PropertyInsightsRepository_Factory(
      Provider<PropertyEstimatesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PropertyInsightsRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static PropertyInsightsRepository_Factory create(
      Provider<PropertyEstimatesDataSource> dataSourceProvider) {
    return new PropertyInsightsRepository_Factory(dataSourceProvider);
  }

  public static PropertyInsightsRepository newInstance(
      PropertyEstimatesDataSource dataSource) {
    return new PropertyInsightsRepository(dataSource);
  }
}
