/*
 * Builds PropertySchoolsRepository objects for Dagger from a PropertySchoolsDataSource provider.
 * Each get() resolves a data source and wraps it in a new repository through newInstance. The
 * constructor is private, so create is the only public way to get the factory.
 */
package nz.co.fenrevel.propertylistingdetails.schools;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.fenrevel.feature.property.schools.data.PropertySchoolsDataSource;
import nz.co.fenrevel.fenrevel.feature.property.schools.data.PropertySchoolsRepository;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertySchoolsRepository_Factory implements Factory<PropertySchoolsRepository> {
  private final Provider<PropertySchoolsDataSource> dataSourceProvider;

  private PropertySchoolsRepository_Factory(
      Provider<PropertySchoolsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PropertySchoolsRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static PropertySchoolsRepository_Factory create(
      Provider<PropertySchoolsDataSource> dataSourceProvider) {
    return new PropertySchoolsRepository_Factory(dataSourceProvider);
  }

  // Usable without a Provider when a data source is already at hand.
  public static PropertySchoolsRepository newInstance(PropertySchoolsDataSource dataSource) {
    return new PropertySchoolsRepository(dataSource);
  }
}
