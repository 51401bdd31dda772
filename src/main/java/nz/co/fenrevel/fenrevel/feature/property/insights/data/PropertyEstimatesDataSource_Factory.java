/*
 * Creates PropertyEstimatesDataSource objects for Dagger. get takes a FenreVelWrapper from the
 * stored provider and passes it to newInstance, which calls the data source constructor. create is
 * a static way to build the factory, and newInstance serves callers that already hold a wrapper.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class PropertyEstimatesDataSource_Factory implements Factory<PropertyEstimatesDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public PropertyEstimatesDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PropertyEstimatesDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static PropertyEstimatesDataSource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new PropertyEstimatesDataSource_Factory(wrapperProvider);
  }

  public static PropertyEstimatesDataSource newInstance(FenreVelWrapper wrapper) {
    return new PropertyEstimatesDataSource(wrapper);
  }
}
