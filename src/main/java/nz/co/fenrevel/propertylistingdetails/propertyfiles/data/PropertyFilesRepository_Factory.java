/*
 * Supplies PropertyFilesRepository objects to Dagger, each built around one
 * PropertyFilesDataSource resolved from the stored provider. get() does the lookup and delegates
 * to newInstance, which constructs a new repository on every call.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyFilesRepository_Factory implements Factory<PropertyFilesRepository> {
  private final Provider<PropertyFilesDataSource> dataSourceProvider;

  private PropertyFilesRepository_Factory(Provider<PropertyFilesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PropertyFilesRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static PropertyFilesRepository_Factory create(
      Provider<PropertyFilesDataSource> dataSourceProvider) {
    return new PropertyFilesRepository_Factory(dataSourceProvider);
  }

  // Static and free of providers, so it can build a repository from a data source obtained
  // elsewhere.
  public static PropertyFilesRepository newInstance(PropertyFilesDataSource dataSource) {
    return new PropertyFilesRepository(dataSource);
  }
}
