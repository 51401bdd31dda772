/*
 * Creates PropertySchoolsDataSource objects for Dagger from a FenreVelWrapper provider. create
 * keeps the provider, and each get() resolves one wrapper and forwards it to newInstance, so every
 * call constructs a new data source.
 */
package nz.co.fenrevel.propertylistingdetails.schools;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.fenrevel.feature.property.schools.data.PropertySchoolsDataSource;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for PropertySchoolsDataSource, whose only dependency is FenreVelWrapper.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertySchoolsDataSource_Factory implements Factory<PropertySchoolsDataSource> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  // The constructor is private, so create is the only way to obtain this factory.
  private PropertySchoolsDataSource_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public PropertySchoolsDataSource get() {
    // The wrapper is looked up on each call, so whether data sources share one wrapper follows
    // from the provider's scope.
    return newInstance(fenreVelWrapperProvider.get());
  }

  public static PropertySchoolsDataSource_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new PropertySchoolsDataSource_Factory(fenreVelWrapperProvider);
  }

  // Direct construction path taking an existing FenreVelWrapper instead of a provider.
  public static PropertySchoolsDataSource newInstance(FenreVelWrapper fenreVelWrapper) {
    return new PropertySchoolsDataSource(fenreVelWrapper);
  }
}
